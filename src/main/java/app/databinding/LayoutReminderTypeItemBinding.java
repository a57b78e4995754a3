/*
 * Binds a card that lists four reminder types, each an included item layout with its own binding.
 * mapBindings builds those four child bindings in slots 2 to 5, and the constructor hands them to
 * the base and registers each as contained. Invalidation, execution and the lifecycle owner are
 * passed to all four children, and the pending check consults them when the card itself is clean.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class LayoutReminderTypeItemBinding extends ReminderTypeListBinding {

    /**
     * Six slots: the root card is 0, the container holding the includes is 1, and each included
     * item takes one of 2 to 5. All four includes use the same item layout and sit inside slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        sIncludes.setIncludes(1, new String[] {"item_reminder_type", "item_reminder_type"
                        , "item_reminder_type", "item_reminder_type"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.item_reminder_type,
                        R.layout.item_reminder_type, R.layout.item_reminder_type, R.layout.item_reminder_type});
    }

    public LayoutReminderTypeItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6,
                sIncludes, null));
    }

    private LayoutReminderTypeItemBinding(View view, Object[] bindings) {
        // Field names do not follow layout order: thirdTypeItem gets slot 2, firstTypeItem slot 3,
        // secondTypeItem slot 4 and fourthTypeItem slot 5.
        super(null, view, (com.google.android.material.card.MaterialCardView) bindings[0]
                , (IconTextBaseBinding) bindings[3]
                , (IconTextBaseBinding) bindings[5]
                , (IconTextBaseBinding) bindings[4]
                , (IconTextBaseBinding) bindings[2]
        );
        this.cardView.setTag(null);
        // Registering each child makes its rebind requests go through this card's binding.
        ViewDataBinding firstTypeItem = this.firstTypeItem;
        if (firstTypeItem != null) {
            setContainedBinding(firstTypeItem);
        }
        ViewDataBinding fourthTypeItem = this.fourthTypeItem;
        if (fourthTypeItem != null) {
            setContainedBinding(fourthTypeItem);
        }
        ViewDataBinding secondTypeItem = this.secondTypeItem;
        if (secondTypeItem != null) {
            setContainedBinding(secondTypeItem);
        }
        ViewDataBinding thirdTypeItem = this.thirdTypeItem;
        if (thirdTypeItem != null) {
            setContainedBinding(thirdTypeItem);
        }
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are visited third, first, second, fourth, which is slot order 2 to 5; any one
        // pending child makes the card pending.
        if (thirdTypeItem.hasPendingBindings()) {
            return true;
        }
        if (firstTypeItem.hasPendingBindings()) {
            return true;
        }
        if (secondTypeItem.hasPendingBindings()) {
            return true;
        }
        if (fourthTypeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 marks the card itself dirty. Each child is then invalidated so that the
            // executeBindingsOn calls in the pass really run them.
            dirtyFlags = 0x10L;
        }
        thirdTypeItem.invalidateAll();
        firstTypeItem.invalidateAll();
        secondTypeItem.invalidateAll();
        fourthTypeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs a child only if it has pending work, so unchanged items are
        // skipped.
        executeBindingsOn(thirdTypeItem);
        executeBindingsOn(firstTypeItem);
        executeBindingsOn(secondTypeItem);
        executeBindingsOn(fourthTypeItem);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner as the card.
        thirdTypeItem.setLifecycleOwner(lifecycleOwner);
        firstTypeItem.setLifecycleOwner(lifecycleOwner);
        secondTypeItem.setLifecycleOwner(lifecycleOwner);
        fourthTypeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

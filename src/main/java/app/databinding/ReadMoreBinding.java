/*
 * Binds a read-more row: the superclass text value is written into secondText, one of two text
 * views under a ConstraintLayout root. The constructor maps three views, clears their tags, tags
 * the root with this binding and schedules the first rebind through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class ReadMoreBinding extends ItemTwoTextBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only slot 2 has an id here; slots 0 and 1 are found without this map.
        viewIdMap.put(R.id.tvReadMoreType, 2);
    }

    public ReadMoreBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    // The views are mapped once and handed over so they can reach the super constructor.
    private ReadMoreBinding(View root, Object[] views) {
        // Slot 2, the read-more type view, is passed first and slot 1 second.
        super(null, root, (TextView) views[2], (TextView) views[1]);

        ((ConstraintLayout) views[0]).setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        String text = this.text;

        // Flags of 2 from invalidateAll give 2 & 3 = 2, so the text is set on the first rebind;
        // once the flags are cleared, a later rebind skips this step.
        if ((dirty & 3) != 0) {
            BindingAdapters.setText(this.secondText, text);
        }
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

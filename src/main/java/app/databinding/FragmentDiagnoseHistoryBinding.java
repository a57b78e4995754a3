/*
 * Binds a diagnose-history screen whose toolbar comes from an included layout. mapBindings fills
 * ten slots, using sIncludes to build the include's own binding in slot 1 and sViewIds for the
 * rest. The private constructor hands the action button, empty-state group, included binding and
 * list to the base, then registers the binding in includedPlantInfo as a child. Invalidation,
 * execution and the lifecycle owner are forwarded to that child, and the pending check consults it
 * when this binding's own flags are clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class FragmentDiagnoseHistoryBinding extends ContentBaseBinding {

    /**
     * Sized to the ten slots; the one include sits in the root (index 0) and its binding goes to
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        // The guidelines (slots 2 and 3) and the empty-state image and texts (slots 6 to 8) are
        // located but not passed to the base.
        sViewIds.put(R.id.glStart, 2);
        sViewIds.put(R.id.glEnd, 3);
        sViewIds.put(R.id.rvDiagnoseHistory, 4);
        sViewIds.put(R.id.groupNoDiagnoseHistory, 5);
        sViewIds.put(R.id.ivNoDiagnose, 6);
        sViewIds.put(R.id.tvNoDiagnose, 7);
        sViewIds.put(R.id.tvStartDiagnose, 8);
        sViewIds.put(R.id.btnStartDiagnose, 9);
    }

    public FragmentDiagnoseHistoryBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10,
                sIncludes, sViewIds));
    }

    private FragmentDiagnoseHistoryBinding(View view, Object[] bindings) {
        super(null, view, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (LayoutToolbarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // A contained binding sends its rebind requests through this parent instead of scheduling
        // its own.
        ViewDataBinding includedPlantInfo = this.includedPlantInfo;
        if (includedPlantInfo != null) {
            setContainedBinding(includedPlantInfo);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // With no own flags set, the answer comes from the child; for example, a pending change in
        // the included layout keeps this binding pending.
        return includedPlantInfo.hasPendingBindings();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Marks the child pending, so the executeBindingsOn call in the next pass actually runs it
        // rather than skipping a clean child.
        includedPlantInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedPlantInfo);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with this screen's
        // lifecycle.
        includedPlantInfo.setLifecycleOwner(lifecycleOwner);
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

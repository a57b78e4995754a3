/*
 * Binds a history layout made of a RecyclerView and a constraint Group, and has no variables or
 * expressions. The constructor maps eight slots and passes the group (slot 4) and the list (slot
 * 3) to GalleryGroupBinding. executeBindings only clears the dirty flags, so a rebind never
 * changes any view.
 */
package app.databinding;

import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class HistoryEmptyBinding extends GalleryGroupBinding  {

    /**
     * The views found by id take slots 1 to 7; slot 0 is the root ConstraintLayout, which only has
     * its tag cleared.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
        sViewsWithIds.put(R.id.rvHistory, 3);
        sViewsWithIds.put(R.id.groupNoRecentPlant, 4);
        sViewsWithIds.put(R.id.ivNoSnap, 5);
        sViewsWithIds.put(R.id.tvNoSnap, 6);
        sViewsWithIds.put(R.id.tvIdentify, 7);
    }

    public HistoryEmptyBinding(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class
    private HistoryEmptyBinding(View root, Object[] bindings) {
        super(null, root
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view, then schedules the
        // first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 is the only bit this class sets, and only hasPendingBindings reads it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; clearing the flags makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Locates the views of a loading screen through mapBindings and hands three text views and the
 * root layout to ItemBaseBinding. It has no variables, so its dirty mask only tracks whether the
 * first rebind after construction has run. executeBindings clears the mask without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class LoadingAdBinding extends ItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id and fill slots 1 to 5; slot 0 is the root layout.
        sViewsWithIds.put(R.id.tvLoadingTitle, 1);
        sViewsWithIds.put(R.id.tvLoadingSubtitle, 2);
        sViewsWithIds.put(R.id.btnScanPro, 3);
        sViewsWithIds.put(R.id.btnReloadAd, 4);
        sViewsWithIds.put(R.id.btnLater, 5);
    }

    public long dirtyFlags = -1;

    public LoadingAdBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private LoadingAdBinding(View root, Object[] bindings) {
        // The parent receives the slots in reverse id order: 5 (btnLater), 4 (btnReloadAd), 3
        // (btnScanPro), then the root at 0. The parent's parameter order must match this sequence.
        super(null, root, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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

/*
 * Gives typed access to the camera screen's views and has no binding variables. The constructor
 * has ViewDataBinding.mapBindings fill a 16-slot array from the static id table. It passes the
 * cast views to the superclass, tags the root view with this binding and requests a first pass.
 * mDirtyFlags is the only state and is guarded by the instance lock; executeBindings just clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class CameraBinding extends CameraBaseBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots run from 1 to 15. Slot 0 is not listed here and is read in the constructor as the
        // root ConstraintLayout.
        VIEW_IDS.put(R.id.cameraX, 1);
        VIEW_IDS.put(R.id.ivCapture, 2);
        VIEW_IDS.put(R.id.ivClose, 3);
        VIEW_IDS.put(R.id.ivInfo, 4);
        VIEW_IDS.put(R.id.ivFlash, 5);
        VIEW_IDS.put(R.id.ivScanVector, 6);
        VIEW_IDS.put(R.id.rvScanType, 7);
        VIEW_IDS.put(R.id.cardGallery, 8);
        VIEW_IDS.put(R.id.ivGallery, 9);
        VIEW_IDS.put(R.id.btnCamera, 10);
        VIEW_IDS.put(R.id.progressCapture, 11);
        VIEW_IDS.put(R.id.scanLeft, 12);
        VIEW_IDS.put(R.id.tvPro, 13);
        VIEW_IDS.put(R.id.ivSwitchCamera, 14);
        VIEW_IDS.put(R.id.btnAllowAccess, 15);
    }

    public long mDirtyFlags = -1L;

    public CameraBinding(View root) {
        // Size 16 is the highest listed slot, 15, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, VIEW_IDS));
    }

    private CameraBinding(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[15] comes
        // first. A cast that does not match the view in its slot throws ClassCastException.
        super(null, root,
                (TextView) bindings[15], (ImageView) bindings[10],
                (PreviewView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[9], (ImageView) bindings[4],
                (ImageView) bindings[6], (ImageView) bindings[14],
                (ConstraintLayout) bindings[0], (ProgressBar) bindings[11],
                (RecyclerView) bindings[7], (TextView) bindings[12],
                (LottieAnimationView) bindings[13]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to any view; clearing the flags makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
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

/*
 * Binds a permission dialog layout with allow and deny choices but no bound variables. mapBindings
 * fills a seven-slot array, and the private constructor passes the dividers, the root and three
 * texts to the base's divider-based constructor. The flag methods only record whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class DialogPermissionPictureBinding extends PlantInfoBindingBase {

    /**
     * Slot number for each id; slot 1, the icon, is located but not passed to the base.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ivIcon, 1);
        sViewIds.put(R.id.tvHeader, 2);
        sViewIds.put(R.id.divider_allow, 3);
        sViewIds.put(R.id.tvAllow, 4);
        sViewIds.put(R.id.divider_deny, 5);
        sViewIds.put(R.id.tvDeny, 6);
    }

    public DialogPermissionPictureBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7,
                null, sViewIds));
    }

    private DialogPermissionPictureBinding(View view, Object[] bindings) {
        // Order follows the base's MaterialDivider constructor: allow divider slot 3, deny divider
        // 5, root 0, allow text 4, deny text 6, header 2.
        super(null, view, (com.google.android.material.divider.MaterialDivider) bindings[3]
                , (com.google.android.material.divider.MaterialDivider) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the root's tag that the mapping step relied on.
        this.rootLayout.setTag(null);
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
        return false;
    }

    /**
     * The -1 start value is overwritten with 0x4 by the constructor's invalidateAll, so the
     * binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

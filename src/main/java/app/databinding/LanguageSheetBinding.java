/*
 * Binds a sheet layout with a close control, a title, a language list and a done button, and binds
 * no data to any of them. The constructor maps nine slots: the root by tag and eight views by id.
 * It clears the root's tag, registers on the root and schedules a rebind. executeBindings only
 * clears the dirty flag, because no view depends on a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.plantparentai.app.R;

public final class LanguageSheetBinding extends ItemBinding {

    /**
     * Every non-root view is found by id, in slots 1 to 8; only the root at slot 0 comes from a
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
        sViewsWithIds.put(R.id.viewTop, 3);
        sViewsWithIds.put(R.id.viewClose, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.rvLanguage, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
    }

    public LanguageSheetBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private LanguageSheetBinding(View root, Object[] bindings) {
        // Only slots 8, 5, 7, 4 and 3 reach the superclass. The guidelines and title in slots 1, 2
        // and 6 are mapped but not passed on.
        super(null, root
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; this is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Holds no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

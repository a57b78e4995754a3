/*
 * Concrete binding for a plant list row. It maps a root ConstraintLayout, an image and two texts,
 * hands the image and texts to the superclass, and tags the root with itself. It binds no
 * variables, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PlantItemBinding extends ItemImageTwoTextBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Gives ids to slots 1 to 3; slot 0 is the root layout.
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvSubtitle, 3);
    }

    public PlantItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    // The views are mapped once and handed over so they can reach the super constructor.
    private PlantItemBinding(View root, Object[] array) {
        // The parameter order is image, then subtitle from slot 3, then title from slot 2.
        super(null, root,
                (ImageView) array[1],
                (TextView) array[3],
                (TextView) array[2]);

        ConstraintLayout layout = (ConstraintLayout) array[0];
        ConstraintLayout root1 = layout;

        ((ConstraintLayout) root1).setTag(null);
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
            // Sets one pending bit, so hasPendingBindings returns true until the next
            // executeBindings.
            dirtyFlags = 1L;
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

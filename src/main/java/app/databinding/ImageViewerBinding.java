/*
 * Concrete binding for the image viewer. It maps the root layout, the pager, the close image and
 * the count text, passes the last three to the superclass, and tags the root with itself. It binds
 * no variables, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class ImageViewerBinding extends ImagePagerBinding {

    public long dirtyFlags = -1L;
    /**
     * Gives ids to slots 1 to 3; slot 0, the root, needs no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.viewPager, 1);
        viewIdMap.put(R.id.ivClose, 2);
        viewIdMap.put(R.id.tvImageCount, 3);
    }

    public ImageViewerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    // The views are mapped once and handed over so they can reach the super constructor.
    private ImageViewerBinding(View root, Object[] array) {
        // Slot order differs from the parameter order: the close image is slot 2, the count text
        // slot 3 and the pager slot 1.
        super(null, root,
                (ImageView) array[2],
                (TextView) array[3],
                (ViewPager2) array[1]);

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
            // Marks a pending rebind, so hasPendingBindings returns true until executeBindings
            // runs.
            dirtyFlags = 4L;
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

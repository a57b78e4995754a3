/*
 * Concrete binding for a photo gallery card. It maps the card, a title text and a RecyclerView,
 * passes the card and the list to the superclass, and tags the root with itself. No variables are
 * bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PhotoGalleryBinding extends DividerPairBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 and 2 come from this map; slot 0 is the root card.
        viewIdMap.put(R.id.tvPhotoGallery, 1);
        viewIdMap.put(R.id.rvPhotoGallery, 2);
    }

    public PhotoGalleryBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    // The views are mapped once and handed over so they can reach the super constructor.
    private PhotoGalleryBinding(View root, Object[] array) {
        super(null, root,
                (MaterialCardView) array[0],
                (RecyclerView) array[2]);

        // The title view is only cast to check its type; nothing is bound to it.
        TextView tvPhotoGallery = (TextView) array[1];

        ((MaterialCardView) this.topDivider).setTag(null);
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
            // hasPendingBindings stays true from here until executeBindings clears the flags.
            dirtyFlags = 2L;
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

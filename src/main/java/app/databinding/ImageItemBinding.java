/*
 * Binds an image card with two texts. The superclass values guideline and recyclerView are read as
 * strings and written into two text views through BindingAdapters.setText. Four views are mapped,
 * and only the image is found through the id map. The constructor tags the root with this binding
 * before it schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class ImageItemBinding extends GuidelineTextBinding {

    public long dirtyFlags = -1L;
    /**
     * Maps R.id.ivMyImage to slot 3 of the array that mapBindings fills; slots 0 to 2 are found
     * without this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivMyImage, 3);
    }

    public ImageItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    // The views are mapped once and handed over so they can reach the super constructor.
    private ImageItemBinding(View root, Object[] array) {
        super(null, root,
                (TextView) array[2],
                (TextView) array[1]);

        // The image view is only cast to check its type; this binding never sets a value on it.
        ImageView imageView = (ImageView) array[3];
        MaterialCardView root1 = (MaterialCardView) array[0];

        ((MaterialCardView) root1).setTag(null);
        this.textView.setTag(null);
        ((TextView) this.divider).setTag(null);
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
            dirtyFlags = 8L;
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
        String guideline = (String) (Object) this.guideline;
        String recyclerView = (String) (Object) this.recyclerView;

        // After invalidateAll the flags are 8. Both 8 & 12 and 8 & 10 are nonzero, so recyclerView
        // goes to textView and guideline goes to divider.
        long bindingVar0 = dirty & 10;
        if ((dirty & 12) != 0) {
            BindingAdapters.setText(this.textView, recyclerView);
        }

        if (bindingVar0 != 0) {
            BindingAdapters.setText((TextView) this.divider, guideline);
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

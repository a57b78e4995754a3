/*
 * Binds a card layout that shows one image and one label. The constructor captures the views and
 * calls invalidateAll, which marks everything dirty and schedules a rebind. executeBindings then
 * loads the inherited text field as an image and writes the inherited label field as text. A long
 * bit mask, read and written only under the instance lock, records which outputs still need
 * redrawing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import app.util.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import plant.identifier.plantparentai.app.R;

public final class CardImageBinding7 extends ItemBaseBinding2 {
    /**
     * Gives the card view's id slot 3 of the bindings array. Slots 1 and 2 have no entry here, so
     * mapBindings fills them from the views the layout tags for binding.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cardImage, 3);
    }

    public CardImageBinding7(View view) {
        // The layout's views are looked up once and handed to the constructor below
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private CardImageBinding7(View view, Object[] bindings) {
        super(null, view,
                ((ImageView) bindings[1]),
                ((TextView) bindings[2]));

        // Unused here; the cast still checks the view type
        MaterialCardView imageCard = (MaterialCardView) bindings[3];

        // Clears the binding tags that mapBindings used to find these views, once the references
        // are held.
        this.imageView.setTag(null);
        ((MaterialCardView) bindings[0])
                .setTag(null);

        this.textView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        view.setTag(R.id.dataBinding, this);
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
            // Bit 128 (0x80) falls inside both masks tested in executeBindings, 136 (0x88) and 132
            // (0x84), so a full invalidate redraws both the image and the label.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and zeroed inside the same lock, so a change flagged during
            // this pass waits for the next pass and is not lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        final String label = this.label;
        final String image = this.text;

        if ((dirty & 136L) != 0) {
            // The string in the text field is passed to ImageLoader as the image source, and the
            // result goes into imageView.
            ImageLoader.loadImage(image, imageView);
        }
        if ((dirty & 132L) != 0) {
            TextViewBindingAdapter.setText(textView, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding handles no variable ids, so it reports every id as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

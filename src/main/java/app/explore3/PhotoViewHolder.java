package app.explore3;

import androidx.recyclerview.widget.RecyclerView;

import com.syneza.plantdetection.views.dashboard.exploreDetail.model.PhotoItem;

import adapters.ItemClickListener;
import adapters.MultiTypeListAdapter;

import app.databinding.CardImageBinding;
import databinding.CardImageBindingImpl;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final CardImageBinding binding;

    public final MultiTypeListAdapter listener;

    /**
     * The binding's root view becomes this holder's item view.
     */
    public PhotoViewHolder(MultiTypeListAdapter listener, CardImageBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
    }

    /**
     * Writes the URL straight into the implementation, so binding must be a CardImageBindingImpl.
     */
    public final void bind(PhotoItem item, int position) {
        String imageUrl = item.getImageUrl();
        CardImageBindingImpl bindingImpl = (CardImageBindingImpl) binding;
        bindingImpl.imageUrl = imageUrl;
        // Marks the image URL as changed and rebinds the views.
        synchronized (bindingImpl) {
            // The flag is set under the binding's own lock so that a concurrent rebind sees it.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();

        // A new listener is attached on every bind, so a click reports the position from the
        // latest bind.
        binding.root.setOnClickListener(new ItemClickListener(listener, position, 2));
    }
}

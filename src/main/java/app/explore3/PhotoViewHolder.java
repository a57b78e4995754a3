package app.explore3;

import androidx.recyclerview.widget.RecyclerView;

import com.syneza.plantdetection.views.dashboard.exploreDetail.model.PhotoItem;

import adapters.ItemClickListener;
import adapters.MultiTypeListAdapter;

import app.databinding.CardImageBinding6;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final CardImageBinding6 binding;

    public final MultiTypeListAdapter listener;

    /**
     * The binding's root view becomes this holder's item view.
     */
    public PhotoViewHolder(MultiTypeListAdapter listener, CardImageBinding6 binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }

    /**
     * Writes the URL into the binding and has it draw the row again.
     */
    public final void bind(PhotoItem item, int position) {
        String imageUrl = item.getImageUrl();
        binding.imageUrl = imageUrl;
        // Marks the bound values as changed and rebinds the views.
        binding.invalidateAll();

        // A new listener is attached on every bind, so a click reports the position from the
        // latest bind.
        binding.getRoot().setOnClickListener(new ItemClickListener(listener, position, 2));
    }
}

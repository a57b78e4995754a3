/*
 * Wraps a SimpleViewBinding in a RecyclerView row holder, using the binding's root view as the
 * item view and keeping the binding so an adapter can set its fields later.
 */
package app.plantdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleViewBinding;

/** A ViewHolder that holds a {@link SimpleViewBinding}. */
public final class BoundViewHolder extends RecyclerView.ViewHolder {
    public final SimpleViewBinding binding;

    public BoundViewHolder(SimpleViewBinding viewHolder) {
        super(viewHolder.getRoot());
        binding = viewHolder;
    }
}

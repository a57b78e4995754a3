/*
 * Holder that only keeps a date binding; its root view becomes the item view, and the holder has
 * no bind method of its own.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DateBindingBase;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
   public final DateBindingBase binding;

   public SimpleViewHolder(DateBindingBase binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}

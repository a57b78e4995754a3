/*
 * Binds a count string into a grid cell and sets a click listener that carries the cell's position
 * and 1. Only the cell at position 3 also shows a "+N" label with its divider, and only when the
 * owning PlantActionHolder has a non-null extraCount. The text goes through the AlphaCardBinding
 * implementation, using a dirty bit, a change notice and an immediate binding pass.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlphaCardBinding;
import app.databinding.PhotoCardBinding;

public final class CountViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY;

    public final PhotoCardBinding binding;
    public final PlantActionHolder adapter;

    static {
        STABILITY = 0;
    }

    public CountViewHolder(PlantActionHolder adapter, PhotoCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindCount(int position, String count) {
        AlphaCardBinding bindingImpl = (AlphaCardBinding) binding;
        bindingImpl.primaryText = count;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();
        // The listener is rebuilt on each bind so its stored position matches this binding after
        // recycling.
        binding.getRoot().setOnClickListener(new ItemClickListener(adapter, position, 1));
        // extraCount is cast to Integer, so a value of any other type throws ClassCastException.
        Integer extraCount = (Integer) adapter.extraCount;
        // Example: an extraCount of 5 at position 3 shows "+5" with its divider and title. Any
        // other position, or a null count, hides both, which also clears a view recycled from
        // position 3.
        if (extraCount != null && position == 3) {
            bindingImpl.secondaryText = "+" + extraCount;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 2L;
            }
            bindingImpl.notifyChange();
            bindingImpl.executePendingBindings();
            binding.divider.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
        }
    }

}

/*
 * Binds a label string into a card row and makes the whole row clickable. A click reports the
 * bound position and 0 to an ItemClickListener for the owning MultiTypeListAdapter.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardImageBinding2;
import app.databinding.CardImageBinding3;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeListAdapter adapter;
    public final CardImageBinding2 binding;

    public ItemViewHolder(MultiTypeListAdapter adapter, CardImageBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindItem(int position, String text) {
        // The binding must be the CardImageBinding3 implementation or the cast throws. Dirty bit 1
        // marks the label as changed before the immediate binding pass.
        CardImageBinding3 bindingImpl = (CardImageBinding3) binding;
        bindingImpl.labelText = text;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();
        View root = binding.getRoot();
        // The listener is rebuilt on each bind so the position stays correct after recycling.
        root.setOnClickListener(new ItemClickListener(adapter, position, 0));
    }
}

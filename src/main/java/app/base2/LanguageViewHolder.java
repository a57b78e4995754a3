/*
 * Binds one language row. bind casts the base binding to the concrete binding so it can reach its
 * fields. It then pushes the item's label, its icon drawable and its selected flag one field at a
 * time, and finally attaches a click listener.
 */
package app.base2;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReminderActionListener;
import app.databinding.ImageCardBaseBinding;
import app.databinding.MyPlantCardImageBinding;

import app.selection.LanguageAdapter;

import androidx.core.content.ContextCompat;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
	public static final int VIEW_TYPE = 0;
	public final LanguageAdapter listener;
	public final ImageCardBaseBinding binding;

	public LanguageViewHolder(LanguageAdapter listener, ImageCardBaseBinding binding) {
		super(binding.getRoot());
		this.listener = listener;
		this.binding = binding;
	}

	public final void bind(LanguageItem item, int value) {
		// Each value is written straight into the binding, marked dirty and rebound
		MyPlantCardImageBinding textBinding = (MyPlantCardImageBinding) binding;
		textBinding.text = item.lang;
		synchronized (textBinding) {
			// Each field sets its own dirty bit under the binding's lock (label 4, drawable 2,
			// checked 1) before the change is announced and run, so executePendingBindings picks
			// up the new value.
			textBinding.pendingFlags |= 4L;
		}
		textBinding.notifyChange();
		textBinding.executePendingBindings();

		ImageCardBaseBinding baseBinding = binding;
		// item.icon is a drawable resource id, resolved against the context of the row's root
		// view.
		Drawable drawable = ContextCompat.getDrawable(baseBinding.getRoot().getContext(), item.icon);
		MyPlantCardImageBinding drawableBinding = (MyPlantCardImageBinding) baseBinding;
		drawableBinding.drawable = drawable;
		synchronized (drawableBinding) {
			drawableBinding.pendingFlags |= 2L;
		}
		drawableBinding.notifyChange();
		drawableBinding.executePendingBindings();

		MyPlantCardImageBinding checkedBinding = (MyPlantCardImageBinding) binding;
		checkedBinding.checked = item.selected;
		synchronized (checkedBinding) {
			checkedBinding.pendingFlags |= 1L;
		}
		checkedBinding.notifyChange();
		checkedBinding.executePendingBindings();

		// The listener is built from value, the adapter and the item, and is replaced on every
		// bind.
		binding.getRoot().setOnClickListener(new ReminderActionListener(value, listener, item));
	}

}

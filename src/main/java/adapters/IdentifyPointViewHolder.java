/*
 * Binds one text point into a row of a PointListAdapter. The text goes through the
 * DotIndicatorBinding implementation, and the leading image and text colour change with the
 * adapter's list size and its usePointStyle flag.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.databinding.DotIndicatorBinding;
import app.databinding.ImageTextItemBinding;

import plant.identifier.plantparentai.app.R;

public final class IdentifyPointViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextItemBinding binding;
    public final PointListAdapter adapter;

    public IdentifyPointViewHolder(PointListAdapter adapter, ImageTextItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindPoint(String point) {
        // With exactly one item in the adapter's current list the leading image is hidden. Other
        // sizes leave its visibility as it was.
        if (adapter.getCurrentList().size() == 1) {
            binding.image.setVisibility(View.GONE);
        }
        DotIndicatorBinding bindingImpl = (DotIndicatorBinding) binding;
        bindingImpl.text = point;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();
        // When usePointStyle is set, the image becomes the circle dot drawable and the text takes
        // the identify_point_text colour list, resolved from the root view's context. Otherwise
        // both keep their previous values.
        if (adapter.usePointStyle) {
            binding.image.setImageResource(R.drawable.dot_point_circle);
            binding.titleView.setTextColor(ContextCompat.getColorStateList(binding.getRoot().getContext(), R.color.identify_point_text));
        }
    }
}

/*
 * Animates the expand arrow of an expandable list row. The holder keeps the owning
 * PlantActionHolder and the row binding. The click handling in ReminderActionListener reads the
 * layout state through this binding, toggles it, and then calls animateArrow.
 */
package app.adapter;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import adapters.PlantActionHolder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExpandableItemBinding;

public final class ExpandableViewHolder extends RecyclerView.ViewHolder {
   public static final int COMPANION;
   public final PlantActionHolder adapter;
   public final ExpandableItemBinding binding;

   static {
      COMPANION = 0;
   }

   public ExpandableViewHolder(PlantActionHolder adapter, ExpandableItemBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }

   public final void animateArrow(boolean expanded) {
      float fromDegrees = expanded ? 0.0F : 90.0F;
      float toDegrees = expanded ? 90.0F : 0.0F;
      // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the 0.5/0.5 pivot rotates the arrow around
      // its own centre; expanding turns it from 0 to 90 degrees and collapsing turns it from 90
      // back to 0.
      Animation animation = new RotateAnimation(fromDegrees, toDegrees, 1, 0.5F, 1, 0.5F);
      animation.setDuration(300L);
      // Keeps the final rotation once the 300 ms run ends; without it the arrow would snap back to
      // its start angle.
      animation.setFillAfter(true);
      binding.arrowImage.startAnimation(animation);
   }
}

/*
 * Binds a reminder row with the plant's name and image. Row clicks then go to the outer
 * MultiTypeAdapter through a DispatchClickListener carrying code 20 and the reminder.
 */
package app.adapter;

import android.view.View;

import adapters.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardImageBinding4;
import app.databinding.IconLabelBindingBase;
import app.ui.click.DispatchClickListener;

import com.syneza.plantdetection.database.model.PlantReminder;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
   public static final int COMPANION;
   public final MultiTypeAdapter adapter;
   public final IconLabelBindingBase binding;

   static {
      COMPANION = 0;
   }

   public ReminderViewHolder(MultiTypeAdapter adapter, IconLabelBindingBase binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }

   public final void bind(PlantReminder reminder) {
      IconLabelBindingBase nameBinding = this.binding;
      String plantName = reminder.getPlantName();
      // The name goes to the generated title field with dirty bit 2, and the image below uses bit
      // 1. Each field sets its own bit before executePendingBindings applies it.
      CardImageBinding4 nameBindingImpl = (CardImageBinding4) nameBinding;
      nameBindingImpl.mTitle = plantName;
      synchronized (nameBindingImpl) {
         nameBindingImpl.dirtyFlags |= 2L;
      }
      nameBindingImpl.notifyChange();
      nameBindingImpl.executePendingBindings();
      IconLabelBindingBase imageBinding = this.binding;
      String plantImage = reminder.getPlantImage();
      CardImageBinding4 imageBindingImpl = (CardImageBinding4) imageBinding;
      imageBindingImpl.mSubtitle = plantImage;
      synchronized (imageBindingImpl) {
         imageBindingImpl.dirtyFlags |= 1L;
      }
      imageBindingImpl.notifyChange();
      imageBindingImpl.executePendingBindings();
      // The click listener is reset on every bind, so a recycled row reports the reminder it
      // currently shows.
      View root = this.binding.getRoot();
      MultiTypeAdapter adapter = this.adapter;
      root.setOnClickListener(new DispatchClickListener(20, adapter, reminder));
   }
}

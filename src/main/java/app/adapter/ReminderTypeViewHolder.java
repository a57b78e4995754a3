/*
 * Colours a reminder-type chip. It writes the type name into the label binding and sets a default
 * blue background and icon colour, then overrides both by name for the known reminder types. Each
 * colour is resolved from resources against the context's current theme.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ColorCardBinding;
import app.databinding.StatusBaseBinding;

import com.syneza.plantdetection.database.model.PlantReminderType;

import plant.identifier.plantparentai.app.R;

public final class ReminderTypeViewHolder extends RecyclerView.ViewHolder {
   public final StatusBaseBinding binding;

   public ReminderTypeViewHolder(StatusBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   public final void bind(PlantReminderType type) {
      StatusBaseBinding labelBinding = this.binding;
      String typeName = type.getTypeName();
      // The label is written to the generated field, dirty bit 2 is set under the binding's lock,
      // and executePendingBindings applies it at once.
      ColorCardBinding labelBindingImpl = (ColorCardBinding) labelBinding;
      labelBindingImpl.mLabelText = typeName;
      synchronized (labelBindingImpl) {
         labelBindingImpl.dirtyFlags |= 2L;
      }
      labelBindingImpl.notifyChange();
      labelBindingImpl.executePendingBindings();
      StatusBaseBinding colorBinding = this.binding;
      // These blue defaults stay in place for any name the switch below does not match.
      colorBinding.setColorValue(colorBinding.getRoot().getContext().getResources().getColor(R.color.blue_light, this.binding.getRoot().getContext().getTheme()));
      StatusBaseBinding iconBinding = this.binding;
      iconBinding.setIconValue(iconBinding.getRoot().getContext().getResources().getColor(R.color.blue_app_color, this.binding.getRoot().getContext().getTheme()));
      // A String switch compares with equals, so matching is case-sensitive; "fertilizing" in
      // lower case keeps the blue defaults. A null type name throws NullPointerException here,
      // after it has already been written to the label.
      switch (type.getTypeName()) {
         case "Fertilizing":
            {
               StatusBaseBinding badgeBinding = this.binding;
               badgeBinding.setColorValue(badgeBinding.getRoot().getContext().getResources()
                     .getColor(R.color.green_light, this.binding.getRoot().getContext().getTheme()));
               StatusBaseBinding badgeIconBinding = this.binding;
               badgeIconBinding.setIconValue(badgeIconBinding.getRoot().getContext().getResources()
                     .getColor(R.color.primary_app_color, this.binding.getRoot().getContext().getTheme()));
               break;
            }
         case "Misting":
            {
               StatusBaseBinding badgeBinding = this.binding;
               badgeBinding.setColorValue(badgeBinding.getRoot().getContext().getResources()
                     .getColor(R.color.purple_light, this.binding.getRoot().getContext().getTheme()));
               StatusBaseBinding badgeIconBinding = this.binding;
               badgeIconBinding.setIconValue(badgeIconBinding.getRoot().getContext().getResources()
                     .getColor(R.color.purple_app_color, this.binding.getRoot().getContext().getTheme()));
               break;
            }
         case "Rotating":
            {
               StatusBaseBinding badgeBinding = this.binding;
               badgeBinding.setColorValue(badgeBinding.getRoot().getContext().getResources()
                     .getColor(R.color.floating_button_bg, this.binding.getRoot().getContext().getTheme()));
               StatusBaseBinding badgeIconBinding = this.binding;
               badgeIconBinding.setIconValue(badgeIconBinding.getRoot().getContext().getResources()
                     .getColor(R.color.floating_button_color, this.binding.getRoot().getContext().getTheme()));
               break;
            }
         // Watering sets the same blue pair as the defaults, so the chip looks the same as before.
         case "Watering":
            {
               StatusBaseBinding badgeBinding = this.binding;
               badgeBinding.setColorValue(badgeBinding.getRoot().getContext().getResources()
                     .getColor(R.color.blue_light, this.binding.getRoot().getContext().getTheme()));
               StatusBaseBinding badgeIconBinding = this.binding;
               badgeIconBinding.setIconValue(badgeIconBinding.getRoot().getContext().getResources()
                     .getColor(R.color.blue_app_color, this.binding.getRoot().getContext().getTheme()));
               break;
            }
         // Unknown names keep the default colours.
         default:
            break;
      }
   }
}

/*
 * Binds a plant row with the plant's suggested name and its first uploaded image. Row clicks go to
 * the outer MultiTypeAdapter through a DispatchClickListener with code 21. The image text is
 * written straight into the generated binding field rather than through a setter, then applied at
 * once.
 */
package app.adapter;

import adapters.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlantDetailImageBinding;
import app.databinding.PlantListBinding;
import app.ui.click.DispatchClickListener;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.views.dashboard.upload.model.Input;
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem;

import java.util.List;

public final class IndoorOutdoorViewHolder extends RecyclerView.ViewHolder {
   public static final int COMPANION;
   public final MultiTypeAdapter adapter;
   public final PlantListBinding binding;

   static {
      COMPANION = 0;
   }

   public IndoorOutdoorViewHolder(MultiTypeAdapter adapter, PlantListBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }

   public final void bind(MyPlantModel model) {
      SuggestionsItem suggestionsItem = model.getSuggestionsItem();
      String firstImage = null;
      // The title is null when the model has no suggestion.
      String title = suggestionsItem != null ? suggestionsItem.getName() : null;
      PlantListBinding binding = this.binding;
      binding.setTitle(title);
      Input input = model.getInput();
      if (input != null) {
         List<String> images = input.getImages();
         // Only the first image is used; a missing input, a null list or an empty list leaves
         // firstImage null.
         if (images != null && !images.isEmpty()) {
            firstImage = images.get(0);
         }
      }
      String imageUrl = String.valueOf(firstImage);
      PlantDetailImageBinding bindingImpl = (PlantDetailImageBinding) binding;
      bindingImpl.subtitle = imageUrl;
      // Sets the dirty bit under the binding's own lock, as generated bindings guard their flags;
      // executePendingBindings then applies the new subtitle immediately instead of on the next
      // frame.
      synchronized (bindingImpl) {
         bindingImpl.dirtyFlags |= 2L;
      }
      bindingImpl.notifyChange();
      bindingImpl.executePendingBindings();
      binding.getRoot().setOnClickListener(new DispatchClickListener(21, adapter, model));
   }
}

/*
 * Binds a plant row for a PlantActionHolder. The title comes from the suggestion name and the
 * image from the first uploaded picture. A click on the content area is reported through
 * ReminderActionListener type 0, and a nested list is fed from the adapter's shared items. The row
 * at position 2 swaps its card for that nested list and takes the "more" title.
 */
package app.adapter;

import adapters.PlantActionHolder;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlantDetailImageBinding;
import app.databinding.PlantListBinding;
import app.ui.callbacks.FragmentTask;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.views.dashboard.upload.model.Input;
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem;

import java.util.List;

import plant.identifier.plantparentai.app.R;

public final class ResourceIds extends RecyclerView.ViewHolder {
   public static final int COMPANION;
   public static final int DEFAULT_INDEX = 0;
   public final PlantActionHolder adapter;
   public final PlantListBinding binding;

   static {
      COMPANION = 0;
   }

   public ResourceIds(PlantActionHolder adapter, PlantListBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }

   public final void bind(MyPlantModel model, int position) {
      SuggestionsItem suggestionsItem = model.getSuggestionsItem();
      String title = suggestionsItem != null ? suggestionsItem.getName() : null;
      PlantListBinding binding = this.binding;
      binding.setTitle(title);
      Input input = model.getInput();
      List<String> images;
      String imageUrl;
      // Falls back to an empty URL when the input or its image list is null or empty.
      if (input == null || (images = input.getImages()) == null || images.isEmpty() || (imageUrl = images.get(0)) == null) {
         imageUrl = "";
      }
      PlantDetailImageBinding bindingImpl = (PlantDetailImageBinding) binding;
      bindingImpl.subtitle = imageUrl;
      synchronized (bindingImpl) {
         bindingImpl.dirtyFlags |= 2L;
      }
      bindingImpl.notifyChange();
      bindingImpl.executePendingBindings();
      PlantActionHolder adapter = this.adapter;
      binding.contentLayout.setOnClickListener(new ReminderActionListener(adapter, model, position, 0));
      // Each bind builds a new nested adapter, whose FragmentTask captures this model and position
      // with code 4.
      ListAdapter plantAdapter = new NestedPlantAdapter(new FragmentTask(adapter, model, position, 4), 0);
      binding.recyclerView.setAdapter(plantAdapter);
      // Mode 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll effect on the nested
      // list.
      binding.recyclerView.setOverScrollMode(2);
      List items = (List) adapter.items;
      // With no adapter items the nested list is gone and only the card is visible.
      if (items == null || items.isEmpty()) {
         binding.recyclerView.setVisibility(View.GONE);
         binding.card.setVisibility(View.VISIBLE);
      } else {
         binding.card.setVisibility(View.VISIBLE);
         // For example, with five items the row at position 2 hides the card, shows all five in
         // the nested list and replaces the suggestion title. Every other position shows only the
         // card.
         if (position == 2) {
            binding.card.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.setTitle(binding.getRoot().getContext().getString(R.string.more));
         } else {
            binding.recyclerView.setVisibility(View.GONE);
         }
         // The items are submitted even when the nested list is hidden.
         plantAdapter.submitList((List) adapter.items);
      }
   }
}

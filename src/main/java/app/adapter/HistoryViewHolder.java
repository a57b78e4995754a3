/*
 * Binds one history row: a date label above a nested list of plants. Each bind builds a fresh
 * MultiTypeAdapter for the inner RecyclerView, links its clicks back to the outer adapter through
 * a UiCallback, and then submits the row's plant list.
 */
package app.adapter;

import adapters.MultiTypeAdapter;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.UiCallback;
import app.databinding.PlantHistoryBinding;

import com.syneza.plantdetection.views.dashboard.myPlants.model.HistoryLayoutModel;

import java.util.List;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
   public static final int COMPANION;
   public final MultiTypeAdapter adapter;
   public final PlantHistoryBinding binding;

   static {
      COMPANION = 0;
   }

   public HistoryViewHolder(MultiTypeAdapter adapter, PlantHistoryBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }

   public final void bind(HistoryLayoutModel model) {
      PlantHistoryBinding binding = this.binding;
      binding.dateText.setText(model.getDate());
      // A new inner adapter is created on every bind, so a recycled holder never keeps the adapter
      // or list of the row it showed before.
      ListAdapter plantAdapter = new MultiTypeAdapter(14, new UiCallback(adapter, 10));
      binding.recyclerView.setAdapter(plantAdapter);
      plantAdapter.submitList((List) model.getPlantList());
   }
}

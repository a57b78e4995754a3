/*
 * Binds one saved-plant card. bind writes the suggestion name, the first uploaded image path and a
 * formatted timestamp into the binding. Each write marks a dirty bit and runs the pending bindings
 * at once. It then sets a click listener, and shows the plant's reminder types in a nested list,
 * or hides that list when the plant has no reminder type.
 */
package app.dashboard.suggestions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.database.model.PlantReminderType;
import com.syneza.plantdetection.database.model.PlantReminderTypeModel;
import com.syneza.plantdetection.views.dashboard.upload.model.Input;

import app.databinding.ListHeaderBinding;
import app.databinding.MyPlantReminderBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.click.DispatchClickListener;

import kotlin.collections.CollectionsKt;

import sorting.KeyedComparator;

import adapters.MultiTypeAdapter;
import adapters.MixedListAdapter;

public final class MyPlantViewHolder extends RecyclerView.ViewHolder {
	public static final int VIEW_TYPE = 0;

	public final MultiTypeAdapter listener;
	public final ListHeaderBinding binding;

	public MyPlantViewHolder(MultiTypeAdapter listener, ListHeaderBinding binding) {
		super(binding.getRoot());
		this.listener = listener;
		this.binding = binding;
	}

	public final void bind(MyPlantModel item) {
		// Each value is written straight into the binding, marked dirty and rebound
		MyPlantReminderBinding bindingImpl = (MyPlantReminderBinding) binding;

		// The title is null when the plant has no suggestion item.
		bindingImpl.titleText = item.getSuggestionsItem() != null ? item.getSuggestionsItem().getName() : null;
		synchronized (bindingImpl) {
			bindingImpl.dirtyFlags |= 2L;
		}
		bindingImpl.notifyChange();
		bindingImpl.executePendingBindings();

		Input input = item.getInput();
		String image = null;
		if (input != null) {
			List<String> images = input.getImages();
			if (images != null && !images.isEmpty()) {
				image = images.get(0);
			}
		}
		// String.valueOf turns a missing image into the text "null", not an empty string.
		bindingImpl.subtitleText = String.valueOf(image);
		synchronized (bindingImpl) {
			bindingImpl.dirtyFlags |= 4L;
		}
		bindingImpl.notifyChange();
		bindingImpl.executePendingBindings();

		String date = "";
		try {
			// The pattern gives an abbreviated month, the day, and a 12-hour time with an AM/PM
			// marker, in the device's default locale and time zone.
			SimpleDateFormat df = new SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault());
			df.setTimeZone(TimeZone.getDefault());
			// Any failure while formatting is printed, and the footer is left as the empty string.
			date = df.format(Long.valueOf(item.getTimeMilliSecond()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		bindingImpl.footerText = date;
		synchronized (bindingImpl) {
			bindingImpl.dirtyFlags |= 1L;
		}
		bindingImpl.notifyChange();
		bindingImpl.executePendingBindings();

		binding.getRoot().setOnClickListener(new DispatchClickListener(25, listener, item));

		if (item.getPlantReminderType() != null) {
			PlantReminderTypeModel plantReminderTypeModel = item.getPlantReminderType();
			if (plantReminderTypeModel != null) {
				ArrayList<PlantReminderType> list = plantReminderTypeModel.getPlantReminderTypeList();
				if (list != null) {
					// A new adapter is made on every bind. sortedWith returns a new sorted list,
					// so the model's own list keeps its order.
					MixedListAdapter adapter = new MixedListAdapter(3);
					binding.listView.setAdapter(adapter);
					adapter.submitList((List) CollectionsKt.sortedWith(list, new KeyedComparator(5)));
				} else {
					// Clearing the adapter stops a reused row from still showing the reminders of
					// the item it showed before.
					binding.listView.setAdapter(null);
				}
			}
			// The list is shown whenever a reminder type exists; with a null inner list it is shown
			// empty, its adapter cleared.
			binding.listView.setVisibility(View.VISIBLE);
		} else {
			// The nested list is hidden only when the plant has no reminder type.
			binding.listView.setVisibility(View.GONE);
		}
	}

}

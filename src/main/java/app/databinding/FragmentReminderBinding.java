/*
 * Gives the reminder form's subclass final, typed references to two plain views, the type list and
 * six nested bindings, each exposing the views of one included row or the toolbar. repeatRow and
 * previousRow share ReminderItemBinding, so the same code can fill either row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for the reminder form (fragment_reminder): toolbar, reminder-type list, plant row, the
 * repeat and previous rows, the time row and the set-reminder button.
 */
public abstract class FragmentReminderBinding extends ViewDataBinding {
    public final MaterialCardView cardReminder;
    public final TextView tvReminder;
    public final PlantDetailBaseBinding4 plantRow;
    /**
     * reminderType is a nested binding while rvReminderTypes is a list view on this screen; the
     * two are separate fields.
     */
    public final ReminderTypeListBinding reminderType;
    public final ReminderItemBinding repeatRow;
    public final ReminderPickerBinding timeRow;
    public final ImageTitleBinding3 toolbar;
    public final ReminderItemBinding previousRow;
    public final RecyclerView rvReminderTypes;

    protected FragmentReminderBinding(Object _bindingComponent, View _root, MaterialCardView cardReminder,
            TextView tvReminder, PlantDetailBaseBinding4 plantRow, ReminderTypeListBinding reminderType,
            ReminderItemBinding repeatRow, ReminderPickerBinding timeRow, ImageTitleBinding3 toolbar,
            ReminderItemBinding previousRow, RecyclerView rvReminderTypes) {
        // Reserves six observable-field slots, as many as the nested bindings held here, for the
        // subclass to use.
        super(_bindingComponent, _root, 6);
        this.cardReminder = cardReminder;
        this.tvReminder = tvReminder;
        this.plantRow = plantRow;
        this.reminderType = reminderType;
        this.repeatRow = repeatRow;
        this.timeRow = timeRow;
        this.toolbar = toolbar;
        this.previousRow = previousRow;
        this.rvReminderTypes = rvReminderTypes;
    }
}

/*
 * Long-click listener that is built with an index and returns true for every index, so each long
 * click counts as handled and nothing else reacts to it. Index 0 does nothing else. Indexes 1 and
 * 2 read a static field of a fragment class into a local. Index 3 and above, including any value
 * outside 0 to 8, read ReminderFragment.defaultIndex.
 */
package app.ui;

import android.view.View;

import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment;
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListFragment;
import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantFragment;
import com.syneza.plantdetection.views.dashboard.reminder.ReminderFragment;

// Consumes every long click.
public final class FragmentLongClickListener implements View.OnLongClickListener {
    /**
     * Chosen by whoever creates the listener; it only picks the switch branch.
     */
    public final int index;

    public FragmentLongClickListener(int index) {
        this.index = index;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Every branch returns true whatever static value it reads, so the result never depends on
        // the index or the view.
        switch (this.index) {
            case 0: {
                return true;
            }
            case 1: {
                int value = CarePlantListFragment.FIRST_PAGE;
                return true;
            }
            case 2: {
                int value = SearchPlantFragment.DEFAULT_VALUE;
                return true;
            }
            case 3: {
                int value = ReminderFragment.defaultIndex;
                return true;
            }
            case 4: {
                int value = ReminderFragment.defaultIndex;
                return true;
            }
            case 5: {
                int value = ReminderFragment.defaultIndex;
                return true;
            }
            case 6: {
                int value = ReminderFragment.defaultIndex;
                return true;
            }
            case 7: {
                int value = ReminderFragment.defaultIndex;
                return true;
            }
            case 8: {
                int value = ReminderFragment.defaultIndex;
                return true;
            }
            default: {
                int value = ReminderFragment.defaultIndex;
                return true;
            }
        }
    }
}

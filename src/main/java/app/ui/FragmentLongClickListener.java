package app.ui;

import android.view.View;

import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment;
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListFragment;
import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantFragment;
import com.syneza.plantdetection.views.dashboard.reminder.ReminderFragment;

// Consumes every long click.
public final class FragmentLongClickListener implements View.OnLongClickListener {
    public final int index;

    public FragmentLongClickListener(int index) {
        this.index = index;
    }

    /**
     * Every index returns true, so the long click is always consumed and no further handling runs.
     * The constant read in each case has no effect on the result.
     */
    @Override
    public final boolean onLongClick(View view) {
        switch (this.index) {
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
            case 2: {
                return true;
            }
            // Indexes 3 and up, including the default, consume the long click the same way.
            case 3: {
                return true;
            }
            case 4: {
                return true;
            }
            case 5: {
                return true;
            }
            case 6: {
                return true;
            }
            case 7: {
                return true;
            }
            case 8: {
                return true;
            }
            default: {
                return true;
            }
        }
    }
}

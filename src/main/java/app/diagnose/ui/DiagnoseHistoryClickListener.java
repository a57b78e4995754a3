/*
 * Click handler whose action is chosen by the position given at construction: position 0 navigates
 * up, and any other value moves from the diagnose history destination to the upload screen after
 * updating the shared view model. Each click looks up the fragment's nav controller again instead
 * of caching it.
 */
package app.diagnose.ui;

import android.os.Bundle;
import android.view.View;

import com.syneza.plantdetection.MainViewModel;
import com.syneza.plantdetection.views.dashboard.diagnoseHistory.DiagnoseHistoryFragment;
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation;

import plant.identifier.plantparentai.app.R;

public final class DiagnoseHistoryClickListener implements View.OnClickListener {
    public final int position;
    public final DiagnoseHistoryFragment fragment;

    public DiagnoseHistoryClickListener(DiagnoseHistoryFragment diagnoseHistoryFragment, int i) {
        this.position = i;
        this.fragment = diagnoseHistoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Example: a listener built with 0 only navigates up; one built with 1, or with any other
        // number, takes the default branch.
        switch (this.position) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            default:
                androidx.navigation.NavDestination currentDestination = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                // Acts only when currentDestination is non-null and its id equals
                // R.id.diagnose_history; otherwise the click does nothing.
                if (currentDestination != null && currentDestination.getId() == R.id.diagnose_history) {
                    // The shared view model gets the DIAGNOSE home navigation and the uploaded
                    // flag before the navigate call, so both values are set by the time the
                    // destination changes.
                    this.fragment.getSharedViewModel().setHomeNavigation(HomeNavigation.DIAGNOSE);
                    this.fragment.getSharedViewModel().setNavigatedToUpload(true);
                    // Navigates with an empty Bundle and no NavOptions.
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_diagnose_history_to_home_upload, new Bundle(), null);
                    return;
                }
                return;
        }
    }
}

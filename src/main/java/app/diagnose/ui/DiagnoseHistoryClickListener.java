package app.diagnose.ui;

import android.os.Bundle;
import android.view.View;

import com.syneza.plantdetection.MainViewModel;
import com.syneza.plantdetection.views.dashboard.diagnoseHistory.DiagnoseHistoryFragment;
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation;

import plant.identifier.plantparentai.app.R;

/**
 * One listener class serves several views; position selects which action a click runs.
 */
public final class DiagnoseHistoryClickListener implements View.OnClickListener {
    public final int position;
    public final DiagnoseHistoryFragment fragment;

    public DiagnoseHistoryClickListener(DiagnoseHistoryFragment diagnoseHistoryFragment, int i) {
        this.position = i;
        this.fragment = diagnoseHistoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.position) {
            // Position 0 makes one call and returns; every other position takes the default
            // branch.
            case 0:
                int i = DiagnoseHistoryFragment.initialPosition;
                com.bumptech.glide.e_2.j(this.fragment).o();
                return;
            default:
                int i2 = DiagnoseHistoryFragment.initialPosition;
                androidx.navigation.g_2 currentDestination = com.bumptech.glide.e_2.j(this.fragment).g();
                // Acts only when currentDestination is non-null and its h equals
                // R.id.diagnose_history; otherwise the click does nothing.
                if (currentDestination != null && currentDestination.h == R.id.diagnose_history) {
                    ((MainViewModel) this.fragment.sharedViewModel.getValue()).setHomeNavigation(HomeNavigation.DIAGNOSE);
                    ((MainViewModel) this.fragment.sharedViewModel.getValue()).navigateHome = true;
                    // The shared view model is updated first, so its values are already set when
                    // this navigation runs.
                    com.bumptech.glide.e_2.j(this.fragment).l(R.id.action_diagnose_history_to_home_upload, new Bundle(), null);
                    return;
                }
                return;
        }
    }
}

/*
 * One listener class serves several controls of the weather detail fragment and chooses its
 * behavior from the action code given at construction. Code 0 navigates up, 1 opens weather
 * settings, 2 returns home, and any other code marks weather as loading and refetches. The
 * settings and home actions run only while the current destination is weather_detail, so a second
 * tap after the destination has changed does nothing.
 */
package app.weatherdetail;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.syneza.plantdetection.views.dashboard.weatherDetail.WeatherDetailFragment;

import plant.identifier.plantparentai.app.R;

public final class WeatherDetailClickListener implements View.OnClickListener {

    public final int action;
    public final WeatherDetailFragment fragment;

    public WeatherDetailClickListener(WeatherDetailFragment weatherDetailFragment, int i) {
        action = i;
        fragment = weatherDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int i = 0;

        WeatherDetailFragment fragment = this.fragment;
        switch (action) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                NavDestination currentDestination = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getCurrentDestination();

                // i becomes 1 only when the current destination is weather_detail; for example, a
                // null destination leaves it 0 and nothing is navigated.
                if (currentDestination != null && currentDestination.getId() == R.id.weather_detail) {
                    i = 1;
                }
                
                if (i != 0) {
                    Bundle bundle = new Bundle();
                    NavController weatherSetting = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    weatherSetting.getClass();
                    // Navigates with an empty argument bundle and no navigation options.
                    weatherSetting.navigate(R.id.action_weather_detail_to_weather_setting, bundle, null);
                }
                return;
            case 2:
                NavDestination currentDestination2 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getCurrentDestination();
                
                boolean currentDest = false;
                if (currentDestination2 != null && currentDestination2.getId() == R.id.weather_detail) {
                    currentDest = true;
                }
                
                if (currentDest) {
                    // The returning-home flag is set before the pop; false keeps nav_home itself
                    // on the back stack.
                    fragment.getMainViewModel().setReturningHome(true);
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.nav_home, false);
                }
                return;
            default:
                int defaultIndex4 = WeatherDetailFragment.DEFAULT_INDEX;
                // Codes such as 3 or -1 both land here; the loading flag is set before
                // fetchWeather runs.
                fragment.getMainViewModel().setLoadingWeather(true);
                fragment.fetchWeather();
                return;
        }
    }
}

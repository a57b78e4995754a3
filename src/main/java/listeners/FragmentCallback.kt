/*
 * Runs a screen's follow-up step once a permission has been granted.
 */
package listeners

import androidx.fragment.app.Fragment
import com.syneza.plantdetection.views.dashboard.weatherDetail.setting.WeatherSettingFragment

/**
 * A screen's step once a permission is granted. Kind 7 is the weather settings: with location now
 * allowed, the current location is fetched as a user-asked update (loader shown, "location
 * updated" on success), the same as when the permission was already held.
 */
class FragmentCallback(private val fragment: Fragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> {
                // Every kind reaches this branch, so the fragment must be a WeatherSettingFragment
                // or the cast throws ClassCastException.
                val settings = fragment as WeatherSettingFragment
                // The pending flag, the loader and the fetching state are all set before
                // fetchCurrentLocation is called.
                settings.pendingLocationUpdate = true
                settings.loadingDialog.show()
                settings.mainViewModel.isLocationFetching = true
                settings.mainViewModel.fetchCurrentLocation()
            }
        }
    }
}

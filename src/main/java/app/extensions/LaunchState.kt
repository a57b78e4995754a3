/*
 * Extension that lets any FragmentActivity turn the app-open ad on or off, passing itself as the
 * context.
 */
package app.extensions

import ads.AppOpenAdUtils
import androidx.fragment.app.FragmentActivity

/**
 * Called with false before an outside app is opened, so the app-open ad stays off on return.
 */
fun FragmentActivity.setExternalLaunchState(enabled: Boolean) {
    AppOpenAdUtils.setAppOpenAdEnabled(this, enabled)
}

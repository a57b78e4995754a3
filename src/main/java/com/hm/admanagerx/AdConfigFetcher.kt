/*
 * Hands the splash screen's parameters, which may be null, to the remote-config start-up.
 */
package com.hm.admanagerx

import app.splash.AdsConfigParams

/** Fetches the remote config the ad layer and the limits read, then tells the splash screen. */
object AdConfigFetcher {
    fun fetch(configParams: AdsConfigParams?) = initFirebaseRemoteConfig(configParams)
}

/*
 * Small log helpers of the ad layer: debug lines go to Logcat, and ad events also go to analytics.
 */
package com.hm.admanagerx

import android.content.Context
import android.util.Log

/** Logs an ad-layer message under [tag]. */
fun logAdMessage(message: String, tag: String) {
    Log.d(tag, message)
}

/** Logs this message under [tag]. */
fun String.logMessage(tag: String) {
    Log.d(tag, this)
}

/** Sends an ad event to analytics (while analytics is enabled for the ad layer) and to the log. */
fun logAdEvent(context: Context, name: String) {
    Log.d("AdEvent", name)
    // Logcat gets the event first, whether or not analytics is enabled.
    context.logAnalyticsEvent(name)
}

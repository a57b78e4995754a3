// Stands in for the ad SDK's load listener (not served; the release build named it org.chromium.net.c_2):
// told when an ad has loaded.
package org.chromium.net

interface c_2 {
    fun onAdLoaded()
}

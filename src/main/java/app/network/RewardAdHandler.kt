/*
 * One class serves several unrelated callbacks, and the type of payload together with kind decides
 * which role an instance plays. The roles are caching a loaded ad, relaying an earned reward,
 * opening a file channel and fetching zone time. Each role casts payload to the type it needs, so
 * an instance works only in the role it was built for. The secondary constructor builds the
 * WeatherApi form that fetchZoneTime needs.
 */
package app.network

import adcache.AdCache
import ads.AdHolder
import adsupport.NativeAd
import adsupport.RewardHolder
import adtypes.RewardedAd
import api.RetrofitCallback
import app.network2.WeatherApi
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import common.AdUnit
import common.FileChannelSource
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.channels.FileChannel
import kotlinx.coroutines.suspendCancellableCoroutine

class RewardAdHandler(
    val payload: Any,
    val kind: Int
) : OnUserEarnedRewardListener, org.chromium.net.c_2, FileChannelSource {

    constructor(apiInterface: WeatherApi) : this(apiInterface, 0)

    /**
     * Kind 1 stores a RewardedAd under the ad unit id. Every other kind, including kind 0 from the
     * secondary constructor, stores a NativeAd.
     */
    override fun onAdLoaded() {
        when (kind) {
            1 -> {
                val holder: AdHolder = payload as AdHolder
                (holder.cache as AdCache).ads.put((holder.adUnit as AdUnit).id, holder.ad as RewardedAd)
            }

            else -> {
                val holder: AdHolder = payload as AdHolder
                (holder.cache as AdCache).ads.put((holder.adUnit as AdUnit).id, holder.ad as NativeAd)
            }
        }
    }

    /**
     * The RewardItem is ignored; only the fact that a reward was earned reaches the holder's
     * listener.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (payload as RewardHolder).listener.onUserEarnedReward()
    }

    /**
     * The caller must close the returned channel, which also closes the underlying stream's file.
     */
    @Throws(FileNotFoundException::class)
    override fun openFileChannel(): FileChannel = FileInputStream(payload as File).channel

    /**
     * Kind 15 resumes with the successful body.
     */
    suspend fun fetchZoneTime(zone: String): Any = suspendCancellableCoroutine { continuation ->
        (payload as WeatherApi).getZoneTime(zone)
            .enqueue(
                RetrofitCallback(
                    ResponseContinuation(continuation, 15),
                    ResponseContinuation(continuation, 16),
                ),
            )
    }
}

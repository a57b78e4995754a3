/*
 * Shared helpers for the ad code: checks that block ads (premium flag, validated network, config
 * flag), Firebase Remote Config reads, a queue of deferred loaders, shimmer placeholders for empty
 * ad slots, and a full-screen loading dialog shown before an ad. registerLoader and
 * loadAdsInQueueAfterInit share pendingLoaders. A loader registered before
 * AdManager.adsInitialized is set is parked in that map, and the drain loop later posts Unit to
 * it. Posting Unit to a loader's LiveData, usually one built by observeOnce, is the signal that
 * runs its load action.
 */
package com.hm.admanagerx

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.hm.admanagerx.utility.TinyDB

import af.CustomCountDownTimer
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import app.camera.ActivityState
import app.ads.BooleanCallback
import app.ads.DialogLifecycleObserver
import app.ads.DismissListener
import app.ads.LoadingAdCallback
import app.ads.ShimmerLifecycleObserver
import app.ads.ShowListener

import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

/**
 * Keyed by AdConfigManager.name, so registering a second loader under the same name replaces the
 * first. ConcurrentHashMap's weakly consistent iterator lets entries be added while
 * loadAdsInQueueAfterInit iterates, without a ConcurrentModificationException.
 */
private val pendingLoaders = ConcurrentHashMap<String, MutableLiveData<Any?>>()

/**
 * Returns true when ads must be blocked. The checks run in order, premium first, then
 * connectivity, then the config flag, so a premium user never reaches the network query.
 */
fun isAdBlocked(application: Application, adConfig: AdConfig): Boolean {
    if (application.isPremiumUser()) {
        // premium users get no ads
        return true
    }
    if (!application.isInternetConnected()) {
        // no ads without a validated connection
        return true
    }

    return !adConfig.isAdShow
}

/**
 * If ads are already initialized, the load signal is posted at once; otherwise the LiveData waits
 * in pendingLoaders.
 */
fun registerLoader(adConfigManager: AdConfigManager, liveData: MutableLiveData<Any?>) {
    if (AdManager.adsInitialized) {
        liveData.postValue(Unit)
    } else {
        // triggered later by loadAdsInQueueAfterInit
        pendingLoaders[adConfigManager.name] = liveData
    }
}

fun observeLifecycle(frameLayout: FrameLayout?, lifecycleOwner: LifecycleOwner) {
    val viewObserver = Ref.ObjectRef<ShimmerLifecycleObserver>()
    // The observer receives the ObjectRef that holds it, along with the container and the owner.
    viewObserver.element = ShimmerLifecycleObserver(frameLayout, viewObserver, lifecycleOwner)
    lifecycleOwner.lifecycle.removeObserver(viewObserver.element)
    lifecycleOwner.lifecycle.addObserver(viewObserver.element)
}

/**
 * Convert raw ad ID (Int or String) to actual ad ID String
 */
fun Context.resolveAdId(adId: Any): String =
    when (adId) {
        is Int -> getString(adId)
        is String -> adId
        else -> ""
    }


/**
 * Reads the key as a Long and narrows it with toInt. Any exception returns 1, so a failed read
 * counts as enabled. A key with no remote or default value reads as 0.
 */
fun String.isEnabledRemotely(): Int {
    try {
        val resp = FirebaseRemoteConfig.getInstance().getLong(this)
        Log.e("isEnabledRemotely", "key:$this value $resp")
        return resp.toInt()
    } catch (e: Exception) {
        return 1
    }
}

/** The remote value of [key] as an Int, read as isEnabledRemotely reads it. */
fun getRemoteConfigInt(key: String): Int = key.isEnabledRemotely()

/**
 * Any exception returns false here, which differs from the fallback of 1 in isEnabledRemotely.
 */
fun isDiscountedPaywallEnabled(): Boolean {
    try {
        val resp = FirebaseRemoteConfig.getInstance().getBoolean("KEY_DISCOUNTED_PAYWALL")
        Log.e("isEnabledRemotely", "key:KEY_DISCOUNTED_PAYWALL value $resp")
        return resp
    } catch (e: Exception) {
        return false
    }
}

/**
 * Online means one of the listed transports plus both INTERNET and VALIDATED. A network that is
 * connected but not validated, such as one behind a captive portal, counts as offline. A null
 * active network or null capabilities also return false.
 */
fun Context.isInternetConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val activeNetwork =
        connectivityManager.getNetworkCapabilities(network) ?: return false

    val hasTransport = activeNetwork.run {
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    val hasCapability = activeNetwork.run {
        hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    return hasTransport && hasCapability
}

/**
 * Builds a new TinyDB on each call and reads the stored "is_premium_user" flag.
 */
fun Context.isPremiumUser(): Boolean = TinyDB(this)
    .getBoolean("is_premium_user")

/**
 * The observer stays attached for as long as the owner's lifecycle keeps it active. It runs action
 * for every value posted, not just the first.
 */
fun LifecycleOwner.observeOnce(action: (Any?) -> Any?): MutableLiveData<Any?> {
    val liveData = MutableLiveData<Any?>()
    liveData.observe(this) { action(it) }
    return liveData
}

/**
 * Fires only the entries whose LiveData still has active observers. Each one is followed by a 2500
 * ms delay, so three live loaders start about 0, 2.5 and 5 seconds apart. Entries with no active
 * observers never fire and are dropped by the clear at the end.
 */
suspend fun loadAdsInQueueAfterInit() {
    val iterator = pendingLoaders.entries.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        if (entry.value.hasActiveObservers()) {
            entry.value.postValue(Unit)
            delay(2500)
        }
    }
    pendingLoaders.clear()
}

/**
 * Logs at error level, with the tag "-->" unless another tag is given.
 */
fun String.logDebug(tag: String = "-->") = Log.e(tag, this)

/**
 * Sends the event with an empty Bundle, and only while AdManager.analyticsEnabled is true.
 */
fun Context.logAnalyticsEvent(name: String) {
    val bundle = Bundle()
    if (AdManager.analyticsEnabled)
        FirebaseAnalytics.getInstance(this).logEvent(name, bundle)
}

/**
 * Replaces everything in frameLayout with a greyed-out, shimmering copy of layoutId that stands in
 * until the ad view arrives.
 */
fun showShimmerPlaceholder(application: Application, frameLayout: FrameLayout, layoutId: Int) {
    frameLayout.removeAllViews()

    val placeholderLayout = LayoutInflater.from(application).inflate(
        layoutId, null, false
    )

    placeholderLayout ?: return

    // Only the direct children of the placeholder root get painted; deeper views keep their own
    // look.
    placeholderLayout.greyOutChildViews()

    val shimmerContainer = ShimmerFrameLayout(application).apply {
        addView(placeholderLayout)
    }
    Shimmer.ColorHighlightBuilder()
        .setBaseColor(Color.GRAY)
        .setHighlightColor(Color.WHITE)
        .build()
        .let { shimmerContainer.setShimmer(it) }

    shimmerContainer.startShimmer()
    // Passing false shows the overlay without starting the animation again, since startShimmer
    // already started it.
    shimmerContainer.showShimmer(false)
    frameLayout.addView(shimmerContainer)
}

/** A native ad view showing [ad]'s headline, body and call to action, each registered as its asset. */
fun Context.nativeAdView(ad: UnifiedNativeAd): UnifiedNativeAdView {
    val adView = UnifiedNativeAdView(this)
    val assets = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    adView.headlineView = TextView(this).also { it.text = ad.headline; assets.addView(it) }
    adView.bodyView = TextView(this).also { it.text = ad.body; assets.addView(it) }
    adView.callToActionView = Button(this).also { it.text = ad.callToAction; assets.addView(it) }
    adView.addView(assets)
    // setNativeAd is called after the headline, body and button views are assigned, so those asset
    // views are in place when the ad is bound.
    adView.setNativeAd(ad)
    return adView
}


/** Paints the direct children grey so the layout reads as a placeholder. */
private fun View.greyOutChildViews() {
    // A receiver that is not a ViewGroup has no children, so nothing is painted. ImageViews also
    // lose their drawable. Among child ViewGroups, only MediaView and ConstraintLayout are
    // painted.
    val childViews = if (this is ViewGroup) children.iterator() else emptyList<View>().iterator()
    childViews.forEach { child ->
        if (child !is ViewGroup) {
            child.setBackgroundColor(Color.GRAY)
            (child as? ImageView)?.setImageDrawable(null)
        } else {
            (child as? MediaView)?.setBackgroundColor(Color.GRAY)
            (child as? ConstraintLayout)?.setBackgroundColor(Color.GRAY)
        }
    }
}

/**
 * Shows a non-cancelable full-screen dialog for adConfig.beforeAdLoadingTimeInMs and then runs
 * onResume through LoadingAdCallback. If the loading screen is disabled, loading is false, or the
 * activity is finishing or destroyed, onResume runs at once and null is returned. onStart receives
 * both show and dismiss events.
 */
fun showLoadingDialog(
    adConfig: AdConfig,
    loading: Boolean,
    activity: BaseActivity,
    loadingLayoutResId: Int,
    onResume: () -> Unit,
    onStart: BooleanCallback
): Dialog? {
    if (!adConfig.isShowLoadingBeforeAd
        || !loading || activity.isFinishing || activity.isDestroyed
    ) {
        onResume.invoke()
        return null
    }
    val loadingDialog = Ref.ObjectRef<Dialog>()

    loadingDialog.element = Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
        .apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            setContentView(loadingLayoutResId)
            setOnShowListener(ShowListener(onStart))
            setOnDismissListener(DismissListener(onStart))
            show()
        }

    val dialogTimer = Ref.ObjectRef<CustomCountDownTimer>()
    ActivityState.update(activity, true)

    // The observer holds the dialogTimer ref before the ref is filled in. It sees the timer only
    // because dialogTimer.element is assigned afterwards on the same ref.
    val dialogObserver = DialogLifecycleObserver(dialogTimer, activity, loadingDialog)

    activity.lifecycle.removeObserver(dialogObserver)
    val countDownTimer = CustomCountDownTimer(
        adConfig.beforeAdLoadingTimeInMs,
        LoadingAdCallback(onResume, activity, dialogObserver, 0)
    )
    countDownTimer.animator?.start()
    dialogTimer.element = countDownTimer
    activity.lifecycle.addObserver(dialogObserver)

    return loadingDialog.element
}

/*
 * Routes one invoke call to one of three behaviours chosen by kind, casting first, second, third
 * and arg differently in each branch. Kind 0 hands a plant and reminder to
 * addReminderAndNotification and returns that call's result. Kind 1 starts a Play in-app update
 * flow when one is available. Any other kind runs a callback and may reload a native ad. Both of
 * those return Unit.
 */
package app.actions

import android.content.IntentSender
import app.ads.NativeAdLoader
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import appupdate.currentUpdateManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.hm.admanagerx.AdConfig
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * One function object shared by three callbacks; [kind] selects which one runs.
 */
class ActionHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The body of the DAO's transaction: saves the plant with its reminder.
                val holder = first as PlantDao
                val plant = second as MyPlantModel?
                val reminder = third as PlantReminder?
                val cont = arg as Continuation<Any?>
                // Returns straight from here, so kind 0 never reaches the Unit at the end.
                return holder.addReminderAndNotification(plant, reminder)
            }
            1 -> {
                val option = first as String?
                val callback = second as (() -> Unit)?
                val context = third as ActivityResultLauncher<IntentSenderRequest>?
                val appUpdateInfo = arg as AppUpdateInfo
                
                // Only an updateAvailability of 3 goes on; any other value skips the branch and
                // returns Unit.
                if (appUpdateInfo.updateAvailability() == 3) {
                    try {
                        // 1 = immediate update, 0 = flexible update, null = no update
                        val updateType = when (option) {
                            "force", "immediate" -> 1
                            "flexible" -> 0
                            "normal" -> null
                            else -> 0
                        }
                        // The option "normal" maps to null and skips the launch. Null or unknown
                        // options fall to flexible (0), while "force" and "immediate" give 1.
                        updateType?.let {
                            val manager = currentUpdateManager
                            // With no current update manager or no launcher, nothing is started
                            // and callback is not called.
                            if (manager != null) {
                                context?.let { launcher ->
                                    manager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        launcher,
                                        AppUpdateOptions.newBuilder(it).setAllowAssetPackDeletion(true).build()
                                    )
                                }
                            }
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        // Only a SendIntentException reaches callback; any other exception
                        // propagates to the caller.
                        e.printStackTrace()
                        callback?.invoke()
                    }
                }
            }
            else -> {
                val callback = first as (() -> Unit)?
                val data = second as AdConfig
                val manager = third as Ref.ObjectRef<NativeAdLoader>
                
                // Runs before the reload check, whether or not isAdLoadAgain is set.
                callback?.invoke()
                
                if (data.isAdLoadAgain) {
                    // Reloads with the ad settings already held by the loader in the ObjectRef,
                    // passing true as the last argument.
                    manager.element.apply {
                        reloadAd(
                            this@apply.mAdConfigManager, adUnitId, adFormat, adContainer, adListener, keyName, true
                        )
                    }
                }
            }
        }
        return Unit
    }
}

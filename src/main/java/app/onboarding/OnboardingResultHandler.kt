/*
 * Receives boxed callback results for the onboarding screen and acts by the kind code fixed at
 * construction. Kind 0 takes a Boolean: it always logs the deny event, and when the flag is true
 * it builds and shows a permission-settings dialog. Any other kind takes a Pair of Booleans and
 * stores premium status when either is true. It then loads the onboarding native ad into the frame
 * container when isPremiumUser reports false.
 */
package app.onboarding

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.HeaderBindingBase
import app.plantdetail.ActionClickListener
import app.ui.callbacks.DialogClickListener
import com.syneza.plantdetection.views.onboarding.OnboardingActivity
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import com.hm.admanagerx.isPremiumUser
import plant.identifier.plantparentai.app.R

class OnboardingResultHandler(
    private val activity: OnboardingActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(boxed: Any?) {
        when (kind) {
            // Notification permission callback
            0 -> {
                // The cast throws if the result is not a Boolean. The deny event is logged even
                // when the flag is false.
                val permanentlyDenied = boxed as Boolean
                activity.viewModel.logEvent("notif_permisn_deny")
                if (permanentlyDenied) {
                    val permissionMessage = activity.getString(R.string.notification_permission_required)
                    val builder = AlertDialog.Builder(activity)
                    // The layout is inflated without a parent, so the dialog's own window hosts it
                    // once setView is called.
                    val dialogBinding = DataBindingUtil.inflate<HeaderBindingBase>(
                        LayoutInflater.from(activity),
                        R.layout.dialog_permission_setting,
                        null,
                        false
                    )
                    builder.setView(dialogBinding.root)
                    val dialog = builder.create()
                    val dialogWidth = activity.resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
                    dialogBinding.subtitleText.text = permissionMessage
                    // The content area dismisses through DialogClickListener, and the title runs
                    // ActionClickListener with the activity. Both receive the created dialog, so
                    // create must come first.
                    dialogBinding.contentLayout.setOnClickListener(DialogClickListener(dialog, 17))
                    dialogBinding.titleText.setOnClickListener(ActionClickListener(2, activity, dialog))
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                    // The width comes from a dimension resource, and -2 is WRAP_CONTENT, so the
                    // height fits the content.
                    dialog.window?.setLayout(dialogWidth, -2)
                }
            }
            // Pair of flags; either one marks the user as premium
            else -> {
                val pair = boxed as Pair<*, *>
                // Premium is true when either element is true, e.g. (false, true) gives true.
                // Because || short-circuits, pair.first is only cast when pair.second is false.
                // Either cast throws if that element is not a Boolean.
                activity.prefStoreImpl.setIsPremiumUser(pair.second as Boolean || pair.first as Boolean)
                val content = activity.binding!!
                if (!activity.isPremiumUser()) {
                    // The ad goes into the binding's frameContainer. The binding is
                    // force-unwrapped above, so it must exist before this callback runs.
                    AdManager.loadNative(AdManager.instance, activity, AdConfigManager.ONBOARDING_NATIVE_AD, content.frameContainer, null, 248)
                }
            }
        }
    }
}

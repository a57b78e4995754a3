/*
 * Runs one of three click behaviours chosen by an integer code, casting the untyped owner and
 * extra values to the types that code expects. Code 0 toggles a description between collapsed and
 * expanded. Code 1 starts loading a rewarded ad when a network is available. Code 2 opens app
 * settings and dismisses a dialog. A code paired with the wrong argument types throws
 * ClassCastException on click, and an unknown code does nothing.
 */
package app.plantdetail

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.syneza.plantdetection.views.dashboard.upload.UploadFragment
import com.syneza.plantdetection.views.onboarding.OnboardingActivity

import dialogs.BottomDialog

import app.util.isNetworkAvailable
import app.util.openAppSettings

import kotlin.jvm.internal.Ref

import plant.identifier.plantparentai.app.R

// Shared click handler; [action] selects how [owner] and [extra] are used.
class ActionClickListener(val action: Int, val owner: Any, val extra: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The BooleanRef is created once per bind and shared with this listener, so the
                // flag persists between clicks on the same row.
                val expanded = owner as Ref.BooleanRef
                val holder = extra as PlantDetailViewHolder
                if (expanded.element) {
                    expanded.element = false
                    holder.binding.labelSeven.text =
                        holder.binding.root.context.getString(R.string.read_more)
                    holder.binding.secondImage.setImageResource(R.drawable.ic_arrow_right)
                    // Four lines matches the collapsed height the view holder sets for
                    // descriptions longer than 300 characters.
                    holder.binding.labelTwo.maxLines = 4
                } else {
                    expanded.element = true
                    holder.binding.labelSeven.text =
                        holder.binding.root.context.getString(R.string.read_less)
                    holder.binding.secondImage.setImageResource(R.drawable.ic_arrow_upward)
                    // 500 lines is large enough that the whole description shows.
                    holder.binding.labelTwo.maxLines = 500
                }
            }
            1 -> {
                val fragment = owner as UploadFragment
                val activity = extra as FragmentActivity
                val context = fragment.context
                // A detached fragment has a null context and gets the same no-internet message as
                // a missing network.
                if (context != null && isNetworkAvailable(context)) {
                    Toast.makeText(
                        activity,
                        fragment.getString(R.string.please_wait_while_the_ad_is_loading),
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("LoggerLoadAd", "966 before loading")
                    fragment.loadRewardedAd(true)
                } else {
                    fragment.showNoInternetMessage()
                }
            }
            2 -> {
                val activity3 = owner as OnboardingActivity
                val dialog3 = extra as BottomDialog
                openAppSettings(activity3)
                dialog3.dismiss()
            }
        }
    }
}

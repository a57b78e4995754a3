/*
 * One View.OnClickListener class serves many screens: the integer action picks a branch in
 * onClick, and target and payload are cast to whatever types that branch expects. Most branches
 * forward an item to an adapter's listener, hand work to a fragment or its view model, or run an
 * action and then dismiss a dialog. Two branches flip a shared Ref.BooleanRef to expand or
 * collapse a text block, so the state stays with whoever built the listener and survives repeated
 * clicks. A mismatch between action and argument types fails with a cast exception at click time,
 * and any unlisted action falls into the identification-detail removal branch.
 */
package app.ui.click

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.addedPlantDetail.AddedPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemModel
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment
import com.syneza.plantdetection.views.dashboard.expertChat.adapter.AIChatAdapter
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.ExploreDetailFragment
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Data
import com.syneza.plantdetection.views.dashboard.home.HomeFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.PlantBlogDetailFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.home.model.BlogPointModel
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel
import com.syneza.plantdetection.views.dashboard.home.model.PlantSearchItem
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailFragment
import com.syneza.plantdetection.views.dashboard.reminder.ReminderFragment
import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentificationDetailFragment
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItemInsect
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsMushroom
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import dialogs.BottomDialog
import app.ui.callbacks.DeferredAction
import app.util.openAppSettings
import app.util.toDisplayString
import app.prefs.updateAlarmPreference
import app.diffadapter.ReminderAdapter
import app.insect.InsectDetailAdapter
import adapters.MultiTypeAdapter
import adapters.ProblemTypeViewHolder

/**
 * Shared click listener; [action] selects which handler runs with [target] and [payload].
 */
class DispatchClickListener(
    private val action: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    /**
     * Runs on the main thread for each click; the clicked view is used only by branches 0 and 8,
     * which pass it on.
     */
    override fun onClick(view: View) {
        when (action) {
            // The positive action runs first, while the dialog is still showing, and only then is
            // the dialog dismissed.
            0 -> {
                val dialog = target as android.app.Dialog
                val positiveActionListener = payload as View.OnClickListener
                positiveActionListener.onClick(view)
                dialog.dismiss()
            }
            1 -> {
                // Unlike the other casts this one is nullable, so a missing callback simply skips
                // ahead to the dismissal.
                val callback = target as Function0<*>?
                val dialog = payload as BottomDialog
                callback?.invoke()
                // Dismissal is skipped when the dialog is no longer showing, for example if the
                // callback already closed it.
                if (dialog.isShowing) dialog.dismiss()
            }
            2 -> {
                // A mutable holder shared with the code that built this listener, so the expanded
                // state persists between clicks and flips on each one.
                val hasExpandedDetail = target as Ref.BooleanRef
                val fragment = payload as AddedPlantDetailFragment
                // Going from expanded to collapsed, the label reads read-more, the arrow points
                // right and the description is clipped to 4 lines; the other branch allows up to
                // 500 lines and points the arrow up.
                if (hasExpandedDetail.element) {
                    hasExpandedDetail.element = false
                    // binding must be non-null here, so this only works while the fragment's view
                    // exists.
                    // The binding holds the label as statusView and the arrow as iconBottom; the
                    // description text is looked up by its id.
                    val binding = fragment.binding!!
                    binding.statusView.text = fragment.binding!!.root.context.getString(R.string.read_more)
                    fragment.binding!!.iconBottom.setImageResource(R.drawable.ic_arrow_right)
                    fragment.binding!!.root.findViewById<android.widget.TextView>(R.id.tvDescription).maxLines = 4
                } else {
                    hasExpandedDetail.element = true
                    val binding = fragment.binding!!
                    binding.statusView.text = fragment.binding!!.root.context.getString(R.string.read_less)
                    fragment.binding!!.iconBottom.setImageResource(R.drawable.ic_arrow_upward)
                    fragment.binding!!.root.findViewById<android.widget.TextView>(R.id.tvDescription).maxLines = 500
                }
            }
            3 -> {
                val fragment = target as AddedPlantDetailFragment
                val dialog = payload as BottomDialog
                // reminders is read once; a null value skips both alarm cancelling and reminder
                // deletion, while the plant is still deleted below.
                val reminders = fragment.detailViewModel.reminders.value
                if (reminders != null) {
                    // Each alarm is cancelled by its alarmId before the reminders themselves are
                    // deleted.
                    for (reminder in reminders) {
                        fragment.detailViewModel.alarmScheduler.cancelAlarm(reminder.alarmId)
                    }
                    fragment.myPlantViewModel.deleteAllReminder(reminders)
                }
                val plant = fragment.args.addedPlantDetail
                // Without a plant argument, nothing is deleted, but the dialog is still dismissed.
                if (plant != null) {
                    fragment.detailViewModel.deleteMyPlant(plant)
                }
                dialog.dismiss()
                // The deleted plant's page is left.
                fragment.lifecycleScope.launch { fragment.popBackStackAfterDelay() }
            }
            4 -> {
                // indexOf gives -1 when the problem is no longer in currentList, and the listener
                // receives that -1 as is.
                val problem = target as CommonProblemModel
                val adapter = payload as MultiTypeAdapter
                // The listener gets the problem's position in the adapter's list.
                adapter.listener.invoke(adapter.currentList.indexOf(problem))
            }
            5 -> {
                // Same toggle as branch 2, but on a view holder's binding and without an arrow
                // icon; collapsed shows 4 lines of secondText, expanded up to 500.
                val hasExpandedProblemType = target as Ref.BooleanRef
                val holder = payload as ProblemTypeViewHolder
                if (hasExpandedProblemType.element) {
                    hasExpandedProblemType.element = false
                    // firstText is the read-more label and secondText the description.
                    val binding = holder.binding
                    binding.firstText.text = binding.root.context.getString(R.string.read_more)
                    holder.binding.secondText.maxLines = 4
                } else {
                    hasExpandedProblemType.element = true
                    val binding = holder.binding
                    binding.firstText.text = binding.root.context.getString(R.string.read_less)
                    holder.binding.secondText.maxLines = 500
                }
            }
            6 -> {
                val adapter = target as MultiTypeAdapter
                val response = payload as DiagnosePlantResponse
                // The whole response is handed to the listener, not a position.
                adapter.listener.invoke(response)
            }
            7 -> {
                // Identical to branch 4, including the -1 position for a problem missing from
                // currentList.
                val problem = target as CommonProblemModel
                val adapter = payload as MultiTypeAdapter
                adapter.listener.invoke(adapter.currentList.indexOf(problem))
            }
            8 -> {
                val fragment = target as ExpertChatFragment
                val activity = payload as FragmentActivity
                // Delegates to the fragment's companion function, passing the clicked view along.
                ExpertChatFragment.onRetryAdClick(fragment, activity, view)
            }
            9 -> {
                val adapter = target as AIChatAdapter
                val chip = payload as Chip
                // The chip itself, not its text, goes to the adapter.
                adapter.onChipClicked(chip)
            }
            10 -> {
                val adapter = target as MultiTypeAdapter
                val item = payload as ExploreDataItem
                adapter.listener.invoke(item)
            }
            11 -> {
                val fragment = target as ExploreDetailFragment
                val itemData = payload as Data
                // The click goes through throttleClick as a DeferredAction instead of running at
                // once; here the item comes before the fragment, whereas branches 16 and 17 pass
                // the fragment first.
                fragment.mainViewModel.throttleClick(DeferredAction(2, itemData, fragment))
            }
            12 -> {
                val fragment = target as HomeFragment
                val dialog = payload as androidx.appcompat.app.AppCompatDialog
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, in which case settings are not opened and the dialog stays up.
                val activity = fragment.requireActivity()
                openAppSettings(activity)
                dialog.dismiss()
            }
            13 -> {
                val item = target as ResultsItem
                val adapter = payload as MultiTypeAdapter
                item.id
                item.title
                adapter.listener.invoke(item)
            }
            14 -> {
                val adapter = target as MultiTypeAdapter
                val item = payload as PopularPlantModel
                adapter.listener.invoke(item)
            }
            15 -> {
                val item = target as PlantSearchItem
                val adapter = payload as adapters.InsectDetailAdapter
                // The adapter callback runs only when both accessToken and entityName are
                // non-null; if either is null the click does nothing.
                val accessToken = item.accessToken
                if (accessToken != null) {
                    val entityName = item.entityName
                    if (entityName != null) {
                        adapter.onItemClick.invoke(accessToken, entityName)
                    }
                }
            }
            16 -> {
                val fragment = target as PlantBlogDetailFragment
                val item = payload as PlantBlogModel
                // Deferred through throttleClick like branch 11, with the fragment first and the
                // blog item second.
                fragment.mainViewModel.throttleClick(DeferredAction(6, fragment, item))
            }
            17 -> {
                val fragment = target as PopularPlantDetailFragment
                val item = payload as PopularPlantModel
                fragment.mainViewModel.throttleClick(DeferredAction(7, fragment, item))
            }
            18 -> {
                val item = target as BlogPointModel
                val adapter = payload as MultiTypeAdapter
                // Only the icon value reaches the listener, and a null icon turns the click into a
                // no-op.
                val icon = item.icon
                if (icon != null) {
                    adapter.listener.invoke(icon)
                }
            }
            19 -> {
                val adapter = target as MultiTypeAdapter
                val item = payload as PopularPlantModel
                // Same forwarding as branch 14.
                adapter.listener.invoke(item)
            }
            // Items are forwarded unchanged to the adapter's listener; branches 21 and 25 do the
            // same for MyPlantModel.
            20 -> {
                val adapter = target as MultiTypeAdapter
                val item = payload as PlantReminder
                adapter.listener.invoke(item)
            }
            21 -> {
                val adapter = target as MultiTypeAdapter
                val item = payload as MyPlantModel
                adapter.listener.invoke(item)
            }
            22 -> {
                val adapter = target as MultiTypeAdapter
                val item = payload as ScanPlantInsectModel
                adapter.listener.invoke(item)
            }
            23 -> {
                val fragment = target as MyPlantDetailFragment
                val dialog = payload as BottomDialog
                // Deletion and dismissal are both left to the fragment's companion function; this
                // branch only passes the fragment and dialog along.
                MyPlantDetailFragment.deletePlant(fragment, dialog)
            }
            24 -> {
                val adapter = target as ReminderAdapter
                val item = payload as PlantReminder
                // Same forwarding as branch 20, but through ReminderAdapter's listener.
                adapter.listener.invoke(item)
            }
            25 -> {
                val adapter = target as MultiTypeAdapter
                val item = payload as MyPlantModel
                adapter.listener.invoke(item)
            }
            26 -> {
                val fragment = target as ReminderFragment
                val dialog = payload as BottomDialog
                // binding!! throws if the fragment's view has been destroyed, before any of the
                // steps below run.
                val binding = fragment.binding!!
                // The stored alarm preference is set to false before the permission screen opens.
                binding.root?.context?.let { updateAlarmPreference(it, false) }
                // The flag is set before launching, so it is already true when control comes back
                // through alarmPermissionLauncher.
                fragment.mainViewModel.alarmPermissionRequested = true
                // Opens the system screen for granting exact-alarm scheduling, scoped to the
                // package named in the data URI.
                val intent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                intent.data = Uri.parse("package:plant.identifier.plantparentai.app")
                fragment.alarmPermissionLauncher.launch(intent)
                // The dialog is dismissed as soon as the launch call returns, not after the user
                // comes back from settings.
                dialog.dismiss()
            }
            27 -> {
                val adapter = target as InsectDetailAdapter
                val item = payload as SuggestionsItemInsect
                val onItemClick = adapter.onItemClick
                // getOrNull(0) yields null for an empty list, and ?. covers a null list or url, so
                // toDisplayString may receive null; the second callback argument is always 0 here.
                val url = item.similarImages?.getOrNull(0)?.url
                onItemClick.invoke(toDisplayString(url), 0)
            }
            28 -> {
                val adapter = target as InsectDetailAdapter
                val item = payload as SuggestionsMushroom
                val onItemClick = adapter.onItemClick
                val url = item.similarImages?.getOrNull(0)?.url
                // Same as branch 27, for a mushroom suggestion.
                onItemClick.invoke(toDisplayString(url), 0)
            }
            else -> {
                // Every action not matched above, including negative values and values above 28,
                // lands here, so target must then be an IdentificationDetailFragment.
                val fragment = target as IdentificationDetailFragment
                val dialog = payload as BottomDialog
                // suggestionIndex must lie within suggestions, since get throws for an index out
                // of range; a null link anywhere in the chain skips the write.
                fragment.viewModel.scanPlant?.plantModel?.result?.classification?.suggestions
                    ?.get(fragment.viewModel.suggestionIndex)?.isMyPlant = false
                // isMyPlant is already false in memory when the plant is saved and the buttons are
                // refreshed.
                fragment.viewModel.scanPlant?.let { fragment.viewModel.updatePlant(it) }
                fragment.updateMyPlantButtons()
                // The id is read again after the update, and the removal is skipped when any part
                // of the chain is null.
                val id = fragment.viewModel.scanPlant?.plantModel?.result?.classification?.suggestions
                    ?.get(fragment.viewModel.suggestionIndex)?.id
                if (id != null) {
                    fragment.viewModel.removeMyPlant(id)
                }
                dialog.dismiss()
            }
        }
    }
}

/*
 * Runs the screen that sets a plant-care reminder: which plant, how often it repeats, when the
 * task was last done, and at what time of day. onViewCreated fills the picker labels, wires the
 * pickers and rows, and observes LiveData from the fragment's ReminderViewModel and the
 * activity-wide MainViewModel. Each picker writes its value into ReminderViewModel and then
 * rewrites its row's summary text. restoreReminderState picks one of three sources for the rows: a
 * stored reminder, state kept in the view model, or defaults. saveReminder and the exact-alarm
 * permission result both lead to reloading the chosen plant, and the plant observer finishes the
 * turn-on or turn-off.
 */
package com.syneza.plantdetection.views.dashboard.reminder

import android.app.AlarmManager
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.views.dashboard.reminder.model.ReminderTypeModel

import adapters.ReminderTypeAdapter
import app.main.BaseFragment
import android.widget.TextView
import app.adapter.MultiTypeAdapter
import app.databinding.HeaderBindingBase
import app.functions.ActionCallback
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatNavigationAction
import app.databinding.FragmentReminderBinding
import app.ui.misc.hasPermission
import app.ui.misc.requestPermission
import app.util.showToast

import plant.identifier.plantparentai.app.R

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps nearly all picker values in ReminderViewModel and reads them back when the view is
 * rebuilt. The selected plant, its reminder and the cross-screen flags live in the activity-scoped
 * MainViewModel.
 */
class ReminderFragment : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView. The !! accesses therefore assume the view
     * exists, while the delayed coroutines below use safe calls because they can run after the
     * view is gone.
     */
    var binding: FragmentReminderBinding? = null
    val viewModel: ReminderViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Created in onViewCreated. populateFromReminder uses it, so it must be initialised before
     * restoreReminderState runs.
     */
    lateinit var reminderTypeAdapter: ReminderTypeAdapter
    /**
     * Backs the plant row's RecyclerView with the TYPE_REMINDER_PLANT layout. Every tap is routed
     * to ReminderObserver(this, 4).
     */
    lateinit var myPlantReminderAdapter: MultiTypeAdapter
    /**
     * Null until onViewCreated. Read only on SDK 31+ to check canScheduleExactAlarms.
     */
    var alarmManager: AlarmManager? = null
    /**
     * Registered in onViewCreated. Launched only from showAlarmPermissionDialog's settings button,
     * so that dialog must not be shown before the view is created.
     */
    lateinit var alarmPermissionLauncher: ActivityResultLauncher<Intent>

    /**
     * Inflates through DataBindingUtil and keeps the binding so the rest of the fragment can reach
     * the row sub-bindings (plantRow, repeatRow, previousRow, timeRow).
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate<FragmentReminderBinding>(inflater, R.layout.fragment_reminder, container, false)
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed even if the fragment instance is kept.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }


    /**
     * Clears the shared reminder selection in MainViewModel when the fragment itself is destroyed,
     * not just its view. The next opening of this screen then starts without a preselected plant,
     * reminder or kept state. Both selectedIndex and its LiveData go back to -1.
     */
    override fun onDestroy() {
        mainViewModel.plantReminder = null
        mainViewModel.reminderId = null
        mainViewModel.selectedIndex = -1
        mainViewModel.selectedIndexLiveData.value = -1
        mainViewModel.keepReminderState = false
        super.onDestroy()
    }

    /**
     * Drops the binding so the view hierarchy is not held after destruction. From here on, any
     * binding!! access throws.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs the setup in a fixed order. Labels come first, then keyboard-free pickers, observers,
     * click handlers and adapters. Picker setup follows, then the expanded or collapsed state of
     * each row, the data loads, and finally restoreReminderState. The pickers must have their
     * ranges before restoreReminderState assigns values to them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns null if the fragment is detached. Every later use goes through ?. for that
        // reason.
        alarmManager = activity?.getSystemService(AlarmManager::class.java)
        isBarShow(false)
        showHomeAd(false)
        // Reading the delegated property forces the lazy viewModels() instance to be created now,
        // before the observers below are attached.
        viewModel

        // The label arrays are filled only while attached. The picker setup below reads them for
        // sizes and displayed values.
        if (activity != null) {
            viewModel.periodTypes = arrayOf(
                requireActivity().getString(R.string.day),
                requireActivity().getString(R.string.week),
                requireActivity().getString(R.string.month)
            )
            // Used as the previous row's unit picker labels while the count is 0 ("today"). Index
            // 1 is a blank entry, so the disabled picker shows nothing in its centre. It has three
            // entries like periodTypes, so the two arrays can be swapped without changing the
            // picker's 0..2 range.
            viewModel.periodTypesToday = arrayOf(
                requireActivity().getString(R.string.week),
                "   ",
                requireActivity().getString(R.string.day)
            )
            viewModel.amPmValues = arrayOf(
                requireActivity().getString(R.string.am),
                requireActivity().getString(R.string.pm)
            )
            // Index 0 is the "today" label and index n shows n. The picker's value is therefore
            // the number of units ago, from 0 to 30.
            viewModel.previousDays = arrayOf(
                requireActivity().getString(R.string.today),
                "1", "2", "3", "4", "5", "6", "7", "8", "9",
                "10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
                "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"
            )
        }

        // The repeat, previous and time pickers become touch-scroll only (see
        // disableKeyboardInput). This must run after inflation and before the pickers are used.
        disableKeyboardInput(binding!!.repeatRow.numberPicker)
        disableKeyboardInput(binding!!.repeatRow.numberPickerDay)
        disableKeyboardInput(binding!!.previousRow.numberPicker)
        disableKeyboardInput(binding!!.previousRow.numberPickerDay)
        disableKeyboardInput(binding!!.timeRow.numberPickerHour)
        disableKeyboardInput(binding!!.timeRow.numberPickerMin)
        disableKeyboardInput(binding!!.timeRow.numberPickerAm)

        // Sets the plant row's placeholder and the time row's default label. Rows 1 and 2 get
        // their text later from the refresh methods or resetToDefaults.
        setRowText(0, getString(R.string.plant), getString(R.string.select_plant))
        setRowText(3, getString(R.string.time_cap), getString(R.string.time_value))

        // The loaded plant also finishes a pending turn-on (save and schedule) or turn-off (cancel).
        viewModel.plant.observe(viewLifecycleOwner) { plant ->
            if (plant != null) {
                mainViewModel.myPlant = plant
            }
            ReminderObserver(this, 2).invoke(plant)
        }

        // Any reminder update signalled through the shared view model re-runs the full row
        // restore. The emitted value itself is ignored.
        mainViewModel.reminderUpdate.observe(viewLifecycleOwner) {
            restoreReminderState()
        }

        // A plant chosen in the plant picker (SelectionCallback) arrives as its index: the row is
        // redrawn and that plant's reminder of the selected type is looked up (ReminderObserver 1).
        mainViewModel.selectedIndexLiveData.observe(viewLifecycleOwner) { position ->
            ReminderObserver(this, 1).invoke(position)
        }

        // A loaded reminder (or null) is copied into MainViewModel first, because
        // restoreReminderState reads only mainViewModel.plantReminder.
        viewModel.reminder.observe(viewLifecycleOwner) { reminder ->
            mainViewModel.plantReminder = reminder
            restoreReminderState()
        }

        // The plants are wrapped as selectable rows (ReminderObserver 3), keeping the chosen plant
        // marked.
        viewModel.myPlants.observe(viewLifecycleOwner) { myPlants ->
            ReminderObserver(this, 3).invoke(myPlants)
        }

        // The toolbar's first icon acts as back. The second becomes a tick that runs the same
        // ReminderAction(this, 6) as the reminder card below.
        binding!!.toolbar.setTitle(getString(R.string.set_reminder))
        binding!!.toolbar.secondIcon.setImageResource(R.drawable.ic_tick)
        binding!!.toolbar.firstIcon.setOnClickListener { activity?.onBackPressed() }
        binding!!.toolbar.secondIcon.setOnClickListener { ReminderAction(this, 6).invoke() }
        binding!!.plantRow.header.setOnClickListener { showBottomDialog() }
        binding!!.plantRow.btnSelectPlant.setOnClickListener { showBottomDialog() }
        binding!!.plantRow.rvPlants.setOnClickListener { showBottomDialog() }
        // The empty-state layout of the plant row runs ReminderAction(this, 4). The header, button
        // and list open the plant list through showBottomDialog.
        binding!!.plantRow.layoutEmpty.setOnClickListener { ReminderAction(this, 4).invoke() }
        // The current checkbox state is passed in as "remember". If it is checked,
        // setRememberState(true) unchecks it; if it is unchecked, false checks it. Each tap on the
        // layout therefore toggles the checkbox and viewModel.dontRemember together.
        binding!!.previousRow.layoutDontRemember.setOnClickListener {
            setRememberState(binding!!.previousRow.checkBox.isChecked)
        }
        binding!!.repeatRow.header.setOnClickListener {
            if (viewModel.isRepeatExpanded) hideRepeat() else expandRepeat()
        }
        // Forces the "don't remember" option to be visible whatever the layout declares.
        binding!!.previousRow.layoutDontRemember.visibility = View.VISIBLE
        binding!!.previousRow.header.setOnClickListener {
            if (viewModel.isPreviousExpanded) hidePrevious() else expandPrevious()
        }
        binding!!.timeRow.header.setOnClickListener {
            if (viewModel.isTimeExpanded) hideTime() else expandTime()
        }
        binding!!.cardReminder.setOnClickListener { ReminderAction(this, 6).invoke() }

        // Keeps exactly one reminder type selected: all are cleared, then the tapped one is set.
        // The type id and name are copied to the view model, which getPlantReminder and
        // getPreviousEventLabel read.
        reminderTypeAdapter = ReminderTypeAdapter { item: ReminderTypeModel ->
            for (type in viewModel.reminderTypes) {
                type.isSelected = false
            }
            item.isSelected = true
            // A null typeId is stored as 0. populateFromReminder treats a typeId of 0 as "no type"
            // and skips it.
            viewModel.selectedTypeId = item.typeId ?: 0
            viewModel.typeName = item.typeName
            reminderTypeAdapter.notifyDataSetChanged()
        }
        binding!!.rvReminderTypes.adapter = reminderTypeAdapter
        binding!!.rvReminderTypes.overScrollMode = View.OVER_SCROLL_NEVER
        // Submits the same list instance the click handler mutates. That is why the handler calls
        // notifyDataSetChanged instead of relying on a list diff.
        reminderTypeAdapter.submitList(viewModel.reminderTypes)

        // The plant row's list: a tap on a plant opens the plant picker (ReminderObserver's default
        // branch), like the row itself.
        myPlantReminderAdapter = MultiTypeAdapter(
            ActionCallback { ReminderObserver(this, 4).invoke(null) },
            MultiTypeAdapter.TYPE_REMINDER_PLANT
        )
        binding!!.plantRow.rvPlants.adapter = myPlantReminderAdapter

        // Gives each picker its range, labels and listener. Rows 1 and 2 read periodTypes and
        // previousDays, so this runs after the arrays are filled above.
        setupRepeatPickers()
        setupPreviousPickers()
        setupTimePickers()

        // The expanded flags live in the fragment's view model, so after the view is recreated
        // each row reopens or collapses as the user left it. The collapse path still plays the
        // arrow rotation.
        if (viewModel.isRepeatExpanded) {
            expandRepeat()
        } else {
            hideRepeat()
        }

        if (viewModel.isPreviousExpanded) {
            expandPrevious()
        } else {
            hidePrevious()
        }

        if (viewModel.isTimeExpanded) {
            expandTime()
        } else {
            hideTime()
        }

        // Starts loading the user's plants. The result arrives through the myPlants observer
        // above.
        viewModel.getMyPlants()

        // A reminderId set by the opening screen marks the plant as preselected. That plant is
        // then loaded, and the plant observer picks it up.
        val reminderId = mainViewModel.reminderId
        if (reminderId != null) {
            viewModel.isPlantPreselected = true
            viewModel.getPlantById(reminderId.toLong())
        }

        // Fills the rows right away from whatever MainViewModel holds. The observers call this
        // again when the reminder or plant data arrive.
        restoreReminderState()

        // Asks for notification permission only on SDK 33+, where POST_NOTIFICATIONS exists as a
        // runtime permission. A grant does nothing further, and a denial only shows a toast.
        if (Build.VERSION.SDK_INT >= 33) {
            val context = requireContext()
            requestPermission(
                context,
                "android.permission.POST_NOTIFICATIONS",
                { },
                { requireContext().showToast(getString(R.string.notification_permission_required)) },
                ExpertChatNavigationAction(4)
            )
        }

        // On SDK 31 and up the exact-alarm settings screen gives no reliable result code.
        // canScheduleExactAlarms() is checked again before the save is retried. The result code is
        // not used.
        alarmPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (Build.VERSION.SDK_INT >= 31) {
                    if (alarmManager?.canScheduleExactAlarms() == true) {
                        saveReminder()
                        // The save runs before the restore, so the button text and rows reflect
                        // the new reminder state once it is stored.
                        lifecycleScope.launch { restoreReminderState() }
                    } else {
                        // Without the exact-alarm permission nothing is saved, and the user only
                        // gets a toast.
                        lifecycleScope.launch {
                            requireContext().showToast(getString(R.string.alarm_permission_required))
                        }
                    }
                }
            }
    }

    /**
     * Reads the button's current text to choose the action. The "turn on" label means a new
     * reminder is created; any other label deletes the stored one. Both branches end by reloading
     * the plant with a flag set, and the plant observer completes the work.
     */
    fun saveReminder() {
        // setupReminderButton sets this label and the enabled branch of restoreReminderState
        // replaces it, so the text stays in step with whether a reminder is on.
        if (binding!!.tvReminder.text == getString(R.string.turn_on_reminder)) {
            if (mainViewModel.myPlant != null) {
                turnOnReminder()
            } else {
                requireContext().showToast(getString(R.string.please_select_reminder))
            }
        } else {
            // Deletes only if a reminder is loaded. isTurningOff and the plant reload still run
            // even when it is null.
            val reminder = mainViewModel.plantReminder
            reminder?.let {
                viewModel.deleteReminder(it)
            }
            // Set before getPlantById so the flag is already true when the loaded plant reaches
            // the observer. With no selected plant id, no reload happens and the flag stays set.
            viewModel.isTurningOff = true
            mainViewModel.myPlant?.id?.let {
                viewModel.getPlantById(it)
            }
        }
    }

    /**
     * On SDK 33+ without notification permission this only warns. It still goes on to set
     * isTurningOn and reload the plant, so the reminder is still created.
     */
    fun turnOnReminder() {
        if (Build.VERSION.SDK_INT >= 33) {
            val activity = activity
            if (activity != null && !activity.hasPermission("android.permission.POST_NOTIFICATIONS")) {
                requireContext().showToast(getString(R.string.notification_permission_required))
            }
        }
        // Set before the reload so the plant observer sees it when the plant arrives.
        viewModel.isTurningOn = true
        mainViewModel.myPlant?.id?.let {
            viewModel.getPlantById(it)
        }
    }

    /**
     * Chooses one of three sources for all rows. An enabled stored reminder fills the pickers from
     * its fields. A stored but disabled reminder, or no reminder at all, falls back to defaults.
     * When there is no reminder but keepReminderState is set, the view model's current values are
     * restored once.
     */
    fun restoreReminderState() {
        // mainViewModel.plantReminder is read a second time into a local so the smart-cast null
        // check below applies to a stable value.
        if (mainViewModel.plantReminder != null) {
            val reminder = mainViewModel.plantReminder
            if (reminder != null && reminder.isEnabled) {
                // For an enabled reminder the button switches to "remove", so the next
                // saveReminder takes the delete branch.
                binding!!.tvReminder.text = getString(R.string.remove_reminder)
                binding!!.cardReminder.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.floating_button_color
                    )
                )
                // Selects the reminder's type first, so type-dependent titles are available before
                // the row texts are built.
                populateFromReminder(reminder)
                viewModel.repeatPeriod = reminder.repeatPeriodType
                // The repeat count picker's value is the count itself, in the range 1..30. The
                // unit picker takes the index of Day, Week or Month through periodTypeToIndex.
                binding!!.repeatRow.numberPicker.value = reminder.repeatPeriodType
                viewModel.repeatInterval = reminder.repeatInterval
                // An interval that is not one of the three names maps to index 0 (Day).
                binding!!.repeatRow.numberPickerDay.value = periodTypeToIndex(reminder.repeatInterval)
                refreshRepeatText()
                refreshRepeatSummary()
                // The time pickers are rebuilt from the stored alarm time, read in the device's
                // default time zone.
                val c = Calendar.getInstance()
                c.timeInMillis = reminder.alarmTime
                // Calendar.HOUR runs from 0 to 11, and the hour picker's index is the displayed
                // hour minus 1. For 3:45 PM, HOUR is 3, so index 2 is used. For 12:10 AM, HOUR is
                // 0, which means 12 o'clock, so index 11 is used.
                var hour = c[Calendar.HOUR]
                if (hour == 0) {
                    viewModel.hour = viewModel.hours[11]
                    binding!!.timeRow.numberPickerHour.value = 11
                } else {
                    hour--
                    viewModel.hour = viewModel.hours[hour]
                    binding!!.timeRow.numberPickerHour.value = hour
                }
                val minute = c[Calendar.MINUTE]
                // The minute picker's index equals the minute itself, so 45 selects minutes[45].
                viewModel.minute = viewModel.minutes[minute]
                binding!!.timeRow.numberPickerMin.value = minute
                val amPm = c[Calendar.AM_PM]
                viewModel.amPm = if (amPm == Calendar.AM) getString(R.string.am) else getString(
                    R.string.pm
                )
                // Calendar.AM is 0 and PM is 1, which are the indices of amPmValues, so the value
                // goes straight into the picker.
                binding!!.timeRow.numberPickerAm.value = amPm
                binding!!.timeRow.setValue(viewModel.hour + ":" + viewModel.minute + " " + viewModel.amPm)
                if (reminder.notRemember) {
                    setRememberState(false)
                } else {
                    setRememberState(true)
                    // The elapsed time since the stored previous event is converted back into a
                    // picker count and unit. Days are counted in whole 24-hour periods and rounded
                    // down. Months are counted by calendar fields, so 31 Jan to 1 Feb counts as 1
                    // month.
                    val nowMillis = Calendar.getInstance().timeInMillis
                    val diffMillis = nowMillis - reminder.previousReminderTimeMillis
                    val diffDays = TimeUnit.MILLISECONDS.toDays(diffMillis).toInt()
                    // Uses integer division, so 20 days gives 2 weeks. It is only used where
                    // diffDays is a multiple of 7.
                    val weeksAgo = diffDays / 7
                    val d1 = Date(reminder.previousReminderTimeMillis)
                    val d2 = Date(nowMillis)
                    val c1 = Calendar.getInstance().apply { time = d1 }
                    val c2 = Calendar.getInstance().apply { time = d2 }
                    val monthsAgo =
                        (c2[Calendar.YEAR] - c1[Calendar.YEAR]) * 12 + (c2[Calendar.MONTH] - c1[Calendar.MONTH])
                    // Number shown in the "previous" picker, in units of previousType
                    var previousCount = diffDays
                    // Less than 7 days stays in days: 5 days gives Day with count 5. From 7 to 30
                    // days, exact weeks become weeks (14 gives Week with count 2) and anything
                    // else stays in days (10 gives Day with count 10). From 31 days up, exact
                    // weeks give weeks (35 gives Week with count 5) and other spans give months
                    // (45 days a month apart gives Month with count 1).
                    val previousType =
                        if (diffDays >= 7) {
                            if (diffDays < 31) {
                                if (diffDays % 7 != 0) {
                                    "Day"
                                } else {
                                    getString(R.string.week).also { previousCount = weeksAgo }
                                }
                            } else {
                                // When the span is at least 31 days but the year and month fields
                                // show no positive difference, the result falls back to Day with
                                // count 0, which the pickers show as "today".
                                if (monthsAgo <= 0) {
                                    "Day".also { previousCount = 0 }
                                } else {
                                    if (diffDays % 7 != 0) getString(R.string.month).also {
                                        previousCount = monthsAgo
                                    } else getString(
                                        R.string.week
                                    ).also { previousCount = weeksAgo }
                                }
                            }
                        } else {
                            "Day"
                        }
                    // The count picker's value is set directly, so a count over 30 would fall
                    // outside its 0..30 range.
                    viewModel.previousCount = previousCount
                    binding!!.previousRow.numberPicker.value = previousCount
                    viewModel.previousType = previousType
                    binding!!.previousRow.numberPickerDay.value = periodTypeToIndex(previousType)
                    // A count of 0 in days is shown like a new entry: the unit picker is disabled
                    // and shows the blank middle of periodTypesToday.
                    if (viewModel.previousCount == 0 && viewModel.previousType == "Day") {
                        binding!!.previousRow.numberPickerDay.apply {
                            isEnabled = false
                            displayedValues = viewModel.periodTypesToday
                            value = 1
                        }
                    } else {
                        binding!!.previousRow.numberPickerDay.apply {
                            isEnabled = true
                            displayedValues = viewModel.periodTypes
                            value = getPreviousTypeIndex()
                        }
                    }
                    refreshPreviousSummary()
                    refreshPreviousLabel()
                }
            } else {
                // A disabled reminder still selects its type, but the pickers go back to defaults
                // and the button to "turn on".
                if (reminder != null) {
                    populateFromReminder(reminder)
                    resetToDefaults()
                }
                setupReminderButton()
            }
        } else if (mainViewModel.keepReminderState) {
            // Restores values the user picked before leaving the screen, when no stored reminder
            // exists. This branch only runs while keepReminderState is set, and the flag is
            // cleared at its end, so it applies once.
            binding!!.repeatRow.numberPicker.value = viewModel.repeatPeriod
            binding!!.repeatRow.numberPickerDay.value = periodTypeToIndex(viewModel.repeatInterval)
            refreshRepeatText()
            refreshRepeatSummary()
            binding!!.previousRow.numberPicker.value = viewModel.previousCount
            binding!!.previousRow.numberPickerDay.value = getPreviousTypeIndex()
            if (viewModel.previousCount == 0) {
                binding!!.previousRow.numberPickerDay.apply {
                    isEnabled = false
                    displayedValues = viewModel.periodTypesToday
                    value = 1
                }
            } else {
                binding!!.previousRow.numberPickerDay.apply {
                    isEnabled = true
                    displayedValues = viewModel.periodTypes
                    value = getPreviousTypeIndex()
                }
            }
            refreshPreviousSummary()
            refreshPreviousLabel()
            setDontRemember(viewModel.dontRemember)
            // Reverses the index rule used by the time pickers: the string "09" becomes 9, then
            // index 8. If hour or minute do not parse as integers, toInt throws.
            binding!!.timeRow.numberPickerHour.value = viewModel.hour.toInt() - 1
            binding!!.timeRow.numberPickerMin.value = viewModel.minute.toInt()
            // Any amPm value other than exactly "AM" selects index 1.
            binding!!.timeRow.numberPickerAm.value = if (viewModel.amPm == "AM") 0 else 1
            setRowText(
                3,
                getString(R.string.time_cap),
                viewModel.hour + ":" + viewModel.minute + " " + viewModel.amPm
            )
            // Cleared here so a later reminderUpdate or re-restore does not apply the kept values
            // again.
            mainViewModel.keepReminderState = false
        } else {
            // With neither a reminder nor kept state, every row returns to its default.
            resetToDefaults()
        }
    }

    /**
     * Does nothing when typeId is 0. Otherwise it marks the reminder's type as the only selected
     * one, refreshes the type list and the previous row's title, and copies the type id and name
     * into the view model.
     */
    fun populateFromReminder(reminder: PlantReminder) {
        if (reminder.typeId != 0) {
            repeat(viewModel.reminderTypes.size) { i ->
                viewModel.reminderTypes[i].isSelected = false
            }
            viewModel.selectedTypeId = reminder.typeId
            repeat(viewModel.reminderTypes.size) { i ->
                if (viewModel.reminderTypes[i].typeId == reminder.typeId) {
                    viewModel.reminderTypes[i].isSelected = true
                }
            }
            // The same list instance is resubmitted, so notifyDataSetChanged is what makes the
            // adapter redraw the changed selection.
            reminderTypeAdapter.submitList(viewModel.reminderTypes)
            reminderTypeAdapter.notifyDataSetChanged()
            binding!!.previousRow.setTitle(getString(R.string.previous_event, getPreviousEventLabel()))
            viewModel.typeName = reminder.typeName
            viewModel.reminderTypeId = reminder.typeId
        }
    }

    /**
     * Writes row 2's value from previousCount and previousType. Callers run it after
     * refreshPreviousSummary, so this text is the one that stays. A previousType other than the
     * three literal names leaves the row unchanged.
     */
    fun refreshPreviousLabel() {
        when (viewModel.previousCount) {
            0 -> {
                when (viewModel.previousType) {
                    "Month" -> {
                        // With count 0 and a Week or Month unit, the row still reads "1 week/month
                        // ago". previousType is rewritten to the same value it already has.
                        setRowText(
                            2,
                            getString(R.string.previous_event, getPreviousEventLabel()),
                            getString(R.string.month_ago, "1")
                        )
                        viewModel.previousType = "Month"
                    }

                    "Week" -> {
                        setRowText(
                            2,
                            getString(R.string.previous_event, getPreviousEventLabel()),
                            getString(R.string.weeks_ago, "1")
                        )
                        viewModel.previousType = "Week"
                    }

                    "Day" -> {
                        setRowText(
                            2,
                            getString(R.string.previous_event, getPreviousEventLabel()),
                            getString(R.string.today)
                        )
                        viewModel.previousType = "Day"
                    }
                }
            }

            // A count of 1 uses the singular texts. For days that means "yesterday".
            1 -> {
                when (viewModel.previousType) {
                    "Month" -> {
                        setRowText(
                            2,
                            getString(R.string.previous_event, getPreviousEventLabel()),
                            getString(R.string.month_ago, "1")
                        )
                    }

                    "Week" -> {
                        setRowText(
                            2,
                            getString(R.string.previous_event, getPreviousEventLabel()),
                            getString(R.string.weeks_ago, "1")
                        )
                    }

                    "Day" -> {
                        setRowText(
                            2,
                            getString(R.string.previous_event, getPreviousEventLabel()),
                            getString(R.string.yesterday)
                        )
                    }
                }
            }

            else -> {
                // Counts from 2 up use the plural strings with the count filled in: count 3 in
                // weeks reads "3 weeks ago".
                when (viewModel.previousType) {
                    "Month" -> {
                        setRowText(
                            2,
                            getString(R.string.previous_event, getPreviousEventLabel()),
                            getString(R.string.months_ago, viewModel.previousCount.toString())
                        )
                    }

                    "Week" -> {
                        setRowText(
                            2,
                            getString(R.string.previous_event, getPreviousEventLabel()),
                            getString(R.string.weeks_ago, viewModel.previousCount.toString())
                        )
                    }

                    "Day" -> {
                        setRowText(
                            2,
                            getString(R.string.previous_event, getPreviousEventLabel()),
                            getString(R.string.days_ago, viewModel.previousCount.toString())
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds row 2's value by unit, then by count: 0 gives "today", 1 in days gives "yesterday",
     * and larger counts give the "N ago" strings. Callers that also call refreshPreviousLabel do
     * so afterwards, and that text replaces this one.
     */
    fun refreshPreviousSummary() {
        when (viewModel.previousType) {
            "Month" -> {
                if (viewModel.previousCount == 0) {
                    setRowText(
                        2,
                        getString(R.string.previous_event, getPreviousEventLabel()),
                        getString(R.string.today)
                    )
                } else if (viewModel.previousCount > 0) {
                    setRowText(
                        2,
                        getString(R.string.previous_event, getPreviousEventLabel()),
                        getString(R.string.month_ago, viewModel.previousCount.toString())
                    )
                }
            }

            "Week" -> {
                if (viewModel.previousCount == 0) {
                    setRowText(
                        2,
                        getString(R.string.previous_event, getPreviousEventLabel()),
                        getString(R.string.today)
                    )
                } else if (viewModel.previousCount > 0) {
                    setRowText(
                        2,
                        getString(R.string.previous_event, getPreviousEventLabel()),
                        getString(R.string.weeks_ago, viewModel.previousCount.toString())
                    )
                }
            }

            "Day" -> {
                if (viewModel.previousCount == 0) {
                    setRowText(
                        2,
                        getString(R.string.previous_event, getPreviousEventLabel()),
                        getString(R.string.today)
                    )
                } else if (viewModel.previousCount == 1) {
                    setRowText(
                        2,
                        getString(R.string.previous_event, getPreviousEventLabel()),
                        getString(R.string.yesterday)
                    )
                } else {
                    setRowText(
                        2,
                        getString(R.string.previous_event, getPreviousEventLabel()),
                        getString(R.string.days_ago, viewModel.previousCount.toString())
                    )
                }
            }
        }
    }

    fun setRememberState(remember: Boolean) {
        if (!remember) {
            viewModel.dontRemember = true
            binding!!.previousRow.checkBox.isChecked = true
            binding!!.previousRow.numberPicker.visibility = View.GONE
            binding!!.previousRow.numberPickerDay.visibility = View.GONE
            setRowText(
                2,
                getString(R.string.previous_event, getPreviousEventLabel()),
                getString(R.string.i_don_t_remember)
            )
        } else {
            viewModel.dontRemember = false
            binding!!.previousRow.checkBox.isChecked = false
            binding!!.previousRow.numberPicker.visibility = View.VISIBLE
            binding!!.previousRow.numberPickerDay.visibility = View.VISIBLE
            refreshPreviousSummary()
            refreshPreviousLabel()
        }
    }

    /**
     * Writes row 1 from repeatPeriod and repeatInterval. An interval outside the four cases
     * handled leaves the row as it was.
     */
    fun refreshRepeatSummary() {
        when (viewModel.repeatPeriod) {
            -1 -> {
                // A repeatPeriod of -1 is turned into 1, and an empty interval into "Day", so
                // later reads see a complete value.
                viewModel.repeatPeriod = 1
                when (viewModel.repeatInterval) {
                    "" -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_day))
                        viewModel.repeatInterval = "Day"
                    }

                    "Day" -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_day))
                        viewModel.repeatInterval = "Day"
                    }

                    "Week" -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_week))
                        viewModel.repeatInterval = "Week"
                    }

                    "Month" -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_month))
                        viewModel.repeatInterval = "Month"
                    }
                }
            }

            // A period of 1 uses the singular texts. An empty interval is shown as "every day" but
            // is not rewritten here.
            1 -> {
                when (viewModel.repeatInterval) {
                    "" -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_day))
                    }

                    "Day" -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_day))
                    }

                    "Week" -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_week))
                    }

                    "Month" -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_month))
                    }
                }

            }


            else -> {
                when (viewModel.repeatInterval) {
                    "" -> {
                        setRowText(
                            1,
                            getString(R.string.repeat),
                            getString(R.string.every_days, viewModel.repeatPeriod.toString())
                        )
                    }

                    "Day" -> {
                        setRowText(
                            1,
                            getString(R.string.repeat),
                            getString(R.string.every_days, viewModel.repeatPeriod.toString())
                        )
                    }

                    "Week" -> {
                        setRowText(
                            1,
                            getString(R.string.repeat),
                            getString(R.string.every_weeks, viewModel.repeatPeriod.toString())
                        )
                    }

                    "Month" -> {
                        setRowText(
                            1,
                            getString(R.string.repeat),
                            getString(R.string.every_months, viewModel.repeatPeriod.toString())
                        )
                    }
                }
            }
        }
    }

    /**
     * Rotates the arrow to 90 degrees and opens the layout immediately. The flag is saved in the
     * view model so onViewCreated can restore it.
     */
    fun expandPrevious() {
        val arrow = binding!!.previousRow.ivArrow
        rotateArrow(arrow, expand = true)
        binding!!.previousRow.expandableLayout.setExpanded(true)
        viewModel.isPreviousExpanded = true
    }

    fun expandRepeat() {
        val arrow = binding!!.repeatRow.ivArrow
        rotateArrow(arrow, expand = true)
        binding!!.repeatRow.expandableLayout.setExpanded(true)
        viewModel.isRepeatExpanded = true
    }

    fun expandTime() {
        val arrow = binding!!.timeRow.ivArrow
        rotateArrow(arrow, expand = true)
        binding!!.timeRow.expandableLayout.setExpanded(true)
        viewModel.isTimeExpanded = true
    }

    /**
     * Writes row 1 like refreshRepeatSummary but by interval first. Both are always called
     * together, and refreshRepeatSummary runs last, so its text is the one shown. A period of 0 or
     * less falls into the plural "every N" text.
     */
    fun refreshRepeatText() {
        when (viewModel.repeatInterval) {
            "" -> {
                when {
                    viewModel.repeatPeriod > 1 -> {
                        setRowText(
                            1,
                            getString(R.string.repeat),
                            getString(R.string.every_days, viewModel.repeatPeriod.toString())
                        )
                    }

                    viewModel.repeatPeriod == 1 -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_day))
                    }

                    else -> {
                        setRowText(
                            1,
                            getString(R.string.repeat),
                            getString(R.string.every_days, viewModel.repeatPeriod.toString())
                        )
                    }
                }
                // An empty interval is stored as "Day" after its text is written.
                // getRepeatTimeMillis and getStartCalendar only recognise the three named units.
                viewModel.repeatInterval = "Day"
            }

            "Day" -> {
                when {
                    viewModel.repeatPeriod > 1 -> {
                        setRowText(
                            1,
                            getString(R.string.repeat),
                            getString(R.string.every_days, viewModel.repeatPeriod.toString())
                        )
                    }

                    viewModel.repeatPeriod == 1 -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_day))
                    }

                    else -> {
                        setRowText(
                            1,
                            getString(R.string.repeat),
                            getString(R.string.every_days, viewModel.repeatPeriod.toString())
                        )
                    }
                }
            }

            "Week" -> {
                when {
                    viewModel.repeatPeriod > 1 -> {
                        setRowText(
                            1,
                            getString(R.string.repeat),
                            getString(R.string.every_weeks, viewModel.repeatPeriod.toString())
                        )
                    }

                    viewModel.repeatPeriod == 1 -> {
                        setRowText(1, getString(R.string.repeat), getString(R.string.every_week))
                    }

                    else -> {
                        setRowText(
                            1,
                            getString(R.string.repeat),
                            getString(R.string.every_weeks, viewModel.repeatPeriod.toString())
                        )
                    }
                }
            }

            "Month" -> {
                when (viewModel.repeatPeriod) {
                    1 -> setRowText(1, getString(R.string.repeat), getString(R.string.every_month))
                    else -> setRowText(
                        1,
                        getString(R.string.repeat),
                        getString(R.string.every_months, viewModel.repeatPeriod.toString())
                    )
                }
            }
        }
    }

    /**
     * Starts the 300 ms arrow rotation and collapses the layout 200 ms later. The coroutine uses
     * safe calls because the view may be destroyed during the delay. The flag is set at once, not
     * after the delay.
     */
    fun hideRepeat() {
        val arrow = binding!!.repeatRow.ivArrow
        rotateArrow(arrow, expand = false)
        lifecycleScope.launch {
            delay(200)
            binding?.repeatRow?.expandableLayout?.setExpanded(false)
        }
        viewModel.isRepeatExpanded = false
    }

    fun hidePrevious() {
        val arrow = binding!!.previousRow.ivArrow
        rotateArrow(arrow, expand = false)
        lifecycleScope.launch {
            delay(200)
            binding?.previousRow?.expandableLayout?.setExpanded(false)
        }
        viewModel.isPreviousExpanded = false
    }

    fun hideTime() {
        val arrow = binding!!.timeRow.ivArrow
        rotateArrow(arrow, expand = false)
        lifecycleScope.launch {
            delay(200)
            binding?.timeRow?.expandableLayout?.setExpanded(false)
        }
        viewModel.isTimeExpanded = false
    }

    /**
     * Changes only the checkbox, picker visibility and row 2. Unlike setRememberState, it leaves
     * viewModel.dontRemember untouched, so callers must keep that value in step themselves.
     */
    fun setDontRemember(isChecked: Boolean) {
        if (isChecked) {
            binding!!.previousRow.checkBox.isChecked = true
            binding!!.previousRow.numberPicker.visibility = View.GONE
            binding!!.previousRow.numberPickerDay.visibility = View.GONE
            setRowText(
                2,
                getString(R.string.previous_event, getPreviousEventLabel()),
                getString(R.string.i_don_t_remember)
            )
        } else {
            binding!!.previousRow.checkBox.isChecked = false
            binding!!.previousRow.numberPicker.visibility = View.VISIBLE
            binding!!.previousRow.numberPickerDay.visibility = View.VISIBLE
            refreshPreviousSummary()
            refreshPreviousLabel()
        }
    }

    /**
     * Adds one repeat period to the start calendar. With a start of 3 days ago and an interval of
     * Week with period 2, it returns a time 2 weeks after that start. An interval that is not Day,
     * Week or Month returns the current time.
     */
    fun getRepeatTimeMillis(): Long {
        when (viewModel.repeatInterval) {
            "Day" -> {
                val deduced = getStartCalendar()
                deduced.add(Calendar.DAY_OF_YEAR, viewModel.repeatPeriod)
                return deduced.timeInMillis
            }

            "Week" -> {
                val deduced = getStartCalendar()
                deduced.add(Calendar.WEEK_OF_YEAR, viewModel.repeatPeriod)
                return deduced.timeInMillis
            }

            "Month" -> {
                val deduced = getStartCalendar()
                deduced.add(Calendar.MONTH, viewModel.repeatPeriod)
                return deduced.timeInMillis
            }
        }
        // Reached only for an interval that is not one of the three names. The current time is
        // returned without the start calendar.
        return Calendar.getInstance().timeInMillis
    }

    /**
     * Maps the unit name to the unit picker's index. Any other string, including a translated
     * label, gives 0 (Day).
     */
    fun getPreviousTypeIndex() = when (viewModel.previousType) {
        "Day" -> 0
        "Week" -> 1
        "Month" -> 2
        else -> 0
    }

    /**
     * Returns a calendar for today with seconds, minutes and the 12-hour HOUR field set to 0,
     * moved back according to the previous-event setting. Setting HOUR keeps AM_PM, so an
     * afternoon call lands on 12 PM rather than midnight. When the previous event is earlier than
     * one repeat period, it usually steps back by only one period instead.
     */
    fun getStartCalendar(): Calendar {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR, 0)
        }
        val xx: String?
        val yy: String
        if (binding!!.previousRow.checkBox.isChecked) {
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            return calendar
        } else {
            xx = viewModel.previousType
            yy = viewModel.repeatInterval
        }
        // The outer when is the previous-event unit and the inner when is the repeat unit. Any
        // pair not matched falls through to the unshifted calendar at the end.
        when (xx) {
            "Day" -> {
                when (yy) {
                    "Day" -> {
                        // Steps back by the smaller of the two counts. With previous 5 days and
                        // repeat 3 days it goes back 3; with previous 2 days it goes back 2.
                        if (viewModel.previousCount > viewModel.repeatPeriod) {
                            calendar.add(Calendar.DAY_OF_YEAR, -viewModel.repeatPeriod)
                        } else {
                            calendar.add(Calendar.DAY_OF_YEAR, -viewModel.previousCount)
                        }
                        return calendar
                    }

                    "Week" -> {
                        // previousCount is in days and is compared with the period in days (weeks
                        // times 7). Previous 10 days with repeat 1 week goes back 1 week; previous
                        // 5 days goes back 5 days.
                        if ((viewModel.previousCount) > viewModel.repeatPeriod * 7) {
                            calendar.add(
                                Calendar.WEEK_OF_YEAR,
                                -viewModel.repeatPeriod
                            )
                        } else {
                            calendar.add(Calendar.DAY_OF_YEAR, -viewModel.previousCount)
                        }
                        return calendar
                    }

                    "Month" -> {
                        calendar.add(Calendar.DAY_OF_YEAR, -viewModel.previousCount)
                        return calendar
                    }
                }
            }

            "Week" -> {
                when (yy) {
                    "Day" -> {
                        // previousCount is in weeks here, hence times 7. Previous 2 weeks (14
                        // days) with repeat 3 days goes back 3 days; previous 0 weeks goes back 0.
                        if ((viewModel.previousCount * 7) > viewModel.repeatPeriod) {
                            calendar.add(Calendar.DAY_OF_YEAR, -viewModel.repeatPeriod)
                        } else {
                            calendar.add(
                                Calendar.WEEK_OF_YEAR,
                                -viewModel.previousCount
                            )
                        }
                        return calendar
                    }

                    "Week" -> {
                        if (viewModel.previousCount > viewModel.repeatPeriod) {
                            calendar.add(Calendar.WEEK_OF_YEAR, -viewModel.repeatPeriod)
                        } else {
                            calendar.add(
                                Calendar.WEEK_OF_YEAR,
                                -viewModel.previousCount
                            )
                        }
                        return calendar
                    }

                    "Month" -> {
                        // Previous counts of 5 weeks or more leave the calendar at today. Smaller
                        // counts step back that many weeks.
                        if (viewModel.previousCount < 5) {
                            calendar.add(
                                Calendar.WEEK_OF_YEAR,
                                -viewModel.previousCount
                            )
                        }
                        return calendar
                    }
                }
            }

            "Month" -> {
                // When the previous event is in months, previousCount is ignored and the calendar
                // steps back one full repeat period in the repeat unit.
                when (yy) {
                    "Day" -> {
                        calendar.add(Calendar.DAY_OF_YEAR, -viewModel.repeatPeriod)
                        return calendar
                    }

                    "Week" -> {
                        calendar.add(
                            Calendar.WEEK_OF_YEAR,
                            -viewModel.repeatPeriod
                        )
                        return calendar
                    }

                    "Month" -> {
                        calendar.add(Calendar.MONTH, -viewModel.repeatPeriod)
                        return calendar
                    }
                }
            }
        }
        // Reached when previousType or repeatInterval matches none of the cases, for example an
        // empty string or a translated name. The start is then today.
        return calendar
    }

    /**
     * Sets up the hour, minute and AM/PM pickers. Each listener stores the chosen label in the
     * view model and rebuilds the time row as "hour:minute am/pm". Starting values are index 8,
     * index 0 and index 1, the same positions resetToDefaults stores as "09", "00" and PM.
     */
    fun setupTimePickers() {
        // Consuming long clicks stops the picker's own long-press handling from running.
        binding!!.timeRow.numberPickerHour.setOnLongClickListener { true }
        // The range is set before displayedValues, because NumberPicker requires the labels array
        // to cover the whole min..max range when it is assigned.
        binding!!.timeRow.numberPickerHour.maxValue = viewModel.hours.size - 1
        binding!!.timeRow.numberPickerHour.minValue = 0
        binding!!.timeRow.numberPickerHour.displayedValues = viewModel.hours
        binding!!.timeRow.numberPickerHour.value = 8
        binding!!.timeRow.numberPickerHour.setOnValueChangedListener { picker, oldVal, newVal ->
            viewModel.hour = viewModel.hours[newVal]
            setRowText(
                3,
                getString(R.string.time_cap),
                viewModel.hour + ":" + viewModel.minute + " " + viewModel.amPm
            )
        }
        binding!!.timeRow.numberPickerMin.setOnLongClickListener { true }
        binding!!.timeRow.numberPickerMin.maxValue = viewModel.minutes.size - 1
        binding!!.timeRow.numberPickerMin.minValue = 0
        binding!!.timeRow.numberPickerMin.displayedValues = viewModel.minutes
        binding!!.timeRow.numberPickerMin.value = 0
        binding!!.timeRow.numberPickerMin.setOnValueChangedListener { picker, oldVal, newVal ->
            viewModel.minute = viewModel.minutes[newVal]
            setRowText(
                3,
                getString(R.string.time_cap),
                viewModel.hour + ":" + viewModel.minute + " " + viewModel.amPm
            )
        }
        binding!!.timeRow.numberPickerAm.setOnLongClickListener { true }
        binding!!.timeRow.numberPickerAm.maxValue = viewModel.amPmValues.size - 1
        binding!!.timeRow.numberPickerAm.minValue = 0
        binding!!.timeRow.numberPickerAm.displayedValues = viewModel.amPmValues
        binding!!.timeRow.numberPickerAm.value = 1
        binding!!.timeRow.numberPickerAm.setOnValueChangedListener { picker, oldVal, newVal ->
            viewModel.amPm = viewModel.amPmValues[newVal]
            setRowText(
                3,
                getString(R.string.time_cap),
                viewModel.hour + ":" + viewModel.minute + " " + viewModel.amPm
            )
        }
    }

    /**
     * The count picker runs from 0 to 30 with "today" at 0. The unit picker starts disabled,
     * showing periodTypesToday, which matches count 0. Calling this again, as resetToDefaults
     * does, sets the values and listeners again.
     */
    fun setupPreviousPickers() {
        binding!!.previousRow.numberPicker.setOnLongClickListener { true }
        binding!!.previousRow.numberPicker.minValue = 0
        binding!!.previousRow.numberPicker.maxValue = viewModel.previousDays.size - 1
        binding!!.previousRow.numberPicker.displayedValues = viewModel.previousDays
        binding!!.previousRow.numberPicker.value = 0
        // The chosen index is the count. Index 0 forces the unit to "Day" and disables the unit
        // picker. Any other index re-enables it and switches to periodTypes at the stored unit's
        // position.
        binding!!.previousRow.numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            viewModel.previousCount = newVal
            // Count 0 writes "today" directly and skips the refresh methods, because both would
            // produce the same text for Day.
            if (newVal == 0) {
                binding!!.previousRow.numberPickerDay.apply {
                    isEnabled = false
                    displayedValues = viewModel.periodTypesToday
                    value = 1
                }
                viewModel.previousType = "Day"
                setRowText(
                    2,
                    getString(R.string.previous_event, getPreviousEventLabel()),
                    getString(R.string.today)
                )
            } else if (newVal == 1) {
                binding!!.previousRow.numberPickerDay.apply {
                    isEnabled = true
                    displayedValues = viewModel.periodTypes
                    value = getPreviousTypeIndex()
                }
                refreshPreviousSummary()
                refreshPreviousLabel()

            } else {
                binding!!.previousRow.numberPickerDay.apply {
                    isEnabled = true
                    displayedValues = viewModel.periodTypes
                    value = getPreviousTypeIndex()
                }
                refreshPreviousSummary()
                refreshPreviousLabel()
            }
        }

        binding!!.previousRow.numberPickerDay.setOnLongClickListener { true }
        // Both label arrays have three entries, so a fixed range of 0..2 fits either one when
        // displayedValues is swapped.
        binding!!.previousRow.numberPickerDay.maxValue = viewModel.periodTypesToday.size - 1
        binding!!.previousRow.numberPickerDay.minValue = 0
        binding!!.previousRow.numberPickerDay.displayedValues = viewModel.periodTypesToday
        binding!!.previousRow.numberPickerDay.value = 1
        binding!!.previousRow.numberPickerDay.setOnValueChangedListener { picker, oldVal, newVal ->
            viewModel.previousType = viewModel.periodTypes[newVal]
            refreshPreviousLabel()
        }
        // Disabled at start because the count starts at 0 ("today"). The count listener enables it
        // for counts of 1 or more.
        binding!!.previousRow.numberPickerDay.isEnabled = false
    }

    /**
     * The count picker shows plain numbers from 1 to 30, with no displayed labels. The unit picker
     * shows periodTypes. Each change stores the value and redraws row 1 with both refresh methods.
     */
    fun setupRepeatPickers() {
        binding!!.repeatRow.numberPicker.setOnLongClickListener { true }
        // Because minValue is 1, the picker's value can be stored as repeatPeriod directly.
        binding!!.repeatRow.numberPicker.minValue = 1
        binding!!.repeatRow.numberPicker.maxValue = 30
        binding!!.repeatRow.numberPicker.value = 1
        binding!!.repeatRow.numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            viewModel.repeatPeriod = newVal
            refreshRepeatText()
            refreshRepeatSummary()
        }
        binding!!.repeatRow.numberPickerDay.setOnLongClickListener { true }
        binding!!.repeatRow.numberPickerDay.maxValue = viewModel.periodTypes.size - 1
        binding!!.repeatRow.numberPickerDay.minValue = 0
        binding!!.repeatRow.numberPickerDay.value = 0
        binding!!.repeatRow.numberPickerDay.displayedValues = viewModel.periodTypes
        binding!!.repeatRow.numberPickerDay.setOnValueChangedListener { picker, oldVal, newVal ->
            viewModel.repeatInterval = viewModel.periodTypes[newVal]
            refreshRepeatText()
            refreshRepeatSummary()
        }
    }

    /**
     * Returns every value to its default: repeat every 1 day, previous event today, time "09":"00"
     * PM, "don't remember" off. The pickers are then rebuilt to match, the button is set to "turn
     * on", and the three rows get their default texts.
     */
    fun resetToDefaults() {
        viewModel.repeatInterval = "Day"
        viewModel.repeatPeriod = 1
        viewModel.previousType = "Day"
        viewModel.previousCount = 0
        viewModel.hour = "09"
        viewModel.minute = "00"
        // Uses the resource label, while the keepReminderState restore in restoreReminderState
        // compares amPm with the literal "AM".
        viewModel.amPm = getString(R.string.pm)
        viewModel.dontRemember = false
        // Rebuilding the pickers resets their values and re-disables the previous unit picker, so
        // they match the defaults just stored.
        setupPreviousPickers()
        setupTimePickers()
        setDontRemember(false)
        setupRepeatPickers()
        setupReminderButton()
        setRowText(1, getString(R.string.repeat), getString(R.string.every_day))
        setRowText(
            2,
            getString(R.string.previous_event, getPreviousEventLabel()),
            getString(R.string.today)
        )
        setRowText(3, getString(R.string.time_cap), getString(R.string.time_value))
    }

    // Reloads the chosen plant's reminder of the selected type, so the rows and button show it
    fun getPlantReminder() {
        // Nothing is loaded when no plant is selected.
        val plant = mainViewModel.myPlant ?: return
        // The reminder id is the plant id's digits followed by the type id's digits: plant 12 with
        // type 3 gives "123", which becomes 123. The result arrives through the reminder observer.
        viewModel.getReminderById(("" + plant.id + viewModel.selectedTypeId).toLong())
    }

    /**
     * Puts the button into "turn on" mode. saveReminder reads this label to choose the create
     * branch.
     */
    fun setupReminderButton() {
        binding!!.tvReminder.text = getString(R.string.turn_on_reminder)
        binding!!.cardReminder.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_app_color
            )
        )
    }

    /**
     * Gives the previous-event title phrase for the selected type name. Unknown or null names use
     * the watering phrase.
     */
    fun getPreviousEventLabel(): String {
        return when (viewModel.typeName) {
            "Fertilizing" -> getString(R.string.previous_fertilize)
            "Rotating" -> getString(R.string.previous_rotate)
            "Misting" -> getString(R.string.previous_mist)
            "Watering" -> getString(R.string.previous_watering)
            else -> {
                getString(R.string.previous_watering)
            }
        }
    }

    /**
     * Sets the title, value and fixed icon of one row: 0 is plant, 1 is repeat, 2 is previous
     * event, 3 is time. Any other position does nothing.
     */
    fun setRowText(position: Int, key: String, value: String) {
        when (position) {
            0 -> {
                binding!!.plantRow.setTitle(key)
                binding!!.plantRow.setValue(value)
                binding!!.plantRow.ivIcon.setImageResource(R.drawable.ic_plant_reminder)
            }

            1 -> {
                binding!!.repeatRow.setTitle(key)
                binding!!.repeatRow.setValue(value)
                binding!!.repeatRow.ivIcon.setImageResource(R.drawable.ic_repeat_reminder)
            }

            2 -> {
                binding!!.previousRow.setTitle(key)
                binding!!.previousRow.setValue(value)
                binding!!.previousRow.ivIcon.setImageResource(R.drawable.ic_previous_watering_reminder)
            }

            3 -> {
                binding!!.timeRow.setTitle(key)
                binding!!.timeRow.setValue(value)
                binding!!.timeRow.ivIcon.setImageResource(R.drawable.ic_clock_reminder)
            }
        }
    }

    /**
     * Only makes the plant list visible. The update is posted through lifecycleScope and uses safe
     * calls, so it is skipped if the view is gone.
     */
    fun showBottomDialog() {
        lifecycleScope.launch {
            binding?.plantRow?.rvPlants?.visibility = View.VISIBLE
        }
    }

    /**
     * Shown only on SDK 31+ when exact alarms are not allowed. The settings button opens the
     * system exact-alarm screen through alarmPermissionLauncher, whose callback retries the save.
     * "Later" just dismisses the dialog.
     */
    fun showAlarmPermissionDialog() {
        if (Build.VERSION.SDK_INT >= 31) {
            if (alarmManager?.canScheduleExactAlarms() != true) {
                val message = getString(R.string.alarm_permission_required)
                val activity = activity
                if (activity != null) {
                    val builder = AlertDialog.Builder(activity)
                    // Inflated with a null parent, so the dialog's own window lays it out. The
                    // text and buttons are found by id on the root view.
                    val dialogBinding = DataBindingUtil.inflate<HeaderBindingBase>(
                        LayoutInflater.from(requireActivity()), R.layout.dialog_permission_setting, null, false
                    )
                    builder.setView(dialogBinding.root)
                    val dialog = builder.create()
                    val width = resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)
                    dialogBinding.root.findViewById<TextView>(R.id.tvDetail).text = message
                    dialogBinding.root.findViewById<View>(R.id.layoutLater).setOnClickListener { dialog.dismiss() }
                    dialogBinding.root.findViewById<View>(R.id.btnSettings).setOnClickListener {
                        dialog.dismiss()
                        // The launcher must have been registered in onViewCreated before this
                        // click, or launch throws.
                        alarmPermissionLauncher.launch(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                    }
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                    // The width is applied after show(), once the dialog's window exists and has
                    // its layout. The height wraps the content.
                    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
        const val initMarker = 0

        /**
         * Maps a unit name to its picker index. Any other string, including an empty one, maps to
         * defaultIndex (Day).
         */
        fun periodTypeToIndex(type: String): Int {
            return when (type) {
                "Day" -> 0
                "Week" -> 1
                "Month" -> 2
                else -> defaultIndex
            }
        }

        /**
         * Rotates the arrow around its centre: 0 to 90 degrees when expanding, 90 to 0 when
         * collapsing, over 300 ms.
         */
        fun rotateArrow(arrow: ImageView, expand: Boolean) {
            val startAngle = if (expand) 0f else 90f
            val endAngle = if (expand) 90f else 0f
            val rotate = RotateAnimation(
                startAngle,
                endAngle,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 300
                // Keeps the final angle after the animation ends, because a view animation does
                // not change the view's own rotation.
                fillAfter = true
            }
            arrow.startAnimation(rotate)
        }

        /**
         * Finds NumberPicker's internal text field by the framework id "numberpicker_input" and
         * makes it non-focusable, so a tap does not start typing and values change only by
         * scrolling.
         */
        fun disableKeyboardInput(picker: NumberPicker) {
            val inputField: EditText =
                picker.findViewById(Resources.getSystem().getIdentifier("numberpicker_input", "id", "android"))
            inputField.apply { isFocusable = false; isFocusableInTouchMode = false }
        }
    }
}

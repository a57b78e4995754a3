/*
 * Shows the reminder list for a pager page. The layout is inflated through data binding, and a
 * ReminderAdapter is attached whose two callbacks complete or delete a reminder through the
 * fragment-scoped MyPlantViewModel. The adapter is filled from that view model's reminders
 * LiveData. Reminders are reloaded 300 ms after each view creation and again whenever event 30
 * arrives.
 */
package com.syneza.plantdetection.views.dashboard.myPlants.fragment

import app.diffadapter.ReminderAdapter
import app.reminders.AlarmScheduler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import sydatix.BaseReminderPagerFragment
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantViewModel
import app.databinding.GroupRecyclerBinding
import events.PlantEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

class ReminderPagerFragment : BaseReminderPagerFragment() {

    val reminderViewModel: MyPlantViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()

    private var binding: GroupRecyclerBinding? = null
    lateinit var myReminderAdapter: ReminderAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reminder_pager, container, false)
        // Bound data follows the view's lifecycle, which ends before the fragment's own.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroy() {
        // This is the only place isDeleting is cleared, so it stays true across view recreations
        // until the fragment itself is destroyed.
        reminderViewModel.isDeleting = false
        super.onDestroy()
    }

    override fun onDestroyView() {
        // After this, binding is null until the next onCreateView, so any binding!! in between
        // would throw.
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // onViewCreated assigns the lateinit adapter before onResume runs. This call redraws every
        // row.
        myReminderAdapter.notifyDataSetChanged()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the reminder adapter with its item callbacks.
        myReminderAdapter = ReminderAdapter(
            { reminder -> reminderViewModel.completeReminder(reminder) },
            { reminder, _ ->
                // As every other delete does, the alarm is cancelled first, so it stops firing.
                AlarmScheduler(requireContext().applicationContext).cancelAlarm(reminder.alarmId)
                reminderViewModel.deleteReminder(reminder) }
        )
        binding!!.recyclerView.adapter = myReminderAdapter

        // Set up the LiveData observer for updates in the reminderViewModel.
        reminderViewModel.updateStatus.observe(viewLifecycleOwner) {
            // The emitted value is ignored, and any change redraws all rows.
            myReminderAdapter.notifyDataSetChanged()
        }

        // The loaded reminders fill the list (each load below posts them).
        reminderViewModel.reminders.observe(viewLifecycleOwner) { reminders ->
            myReminderAdapter.submitList(reminders)
        }

        // Event 30 asks for the reminders to be reloaded.
        lifecycleScope.launch(Dispatchers.Main) {
            // This runs in the fragment's lifecycleScope, not the view's, so it is cancelled only
            // when the fragment is destroyed.
            PlantEvents.subscribe<Int> {
                if (it == 30) {
                    try {
                        reminderViewModel.isFirstLoad = true
                        reminderViewModel.loadAllReminders()
                    } catch (e: java.lang.Exception) {
                        // A failed load is only logged, so the list keeps its previous contents.
                        e.printStackTrace()
                    }
                }
            }
        }


        lifecycleScope.launch {
            // Both branches wait 300 ms. Only the first pass after onDestroy sets isDeleting.
            if (reminderViewModel.isDeleting) {
                delay(300)
            } else {
                delay(300)
                reminderViewModel.isDeleting = true
            }

            reminderViewModel.isFirstLoad = true
            reminderViewModel.loadAllReminders()
        }
        // This flag is cleared on every view creation.
        activityViewModel.reminderVisible = false

    }

}

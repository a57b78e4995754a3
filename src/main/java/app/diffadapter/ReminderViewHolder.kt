/*
 * Renders one reminder card. bind pushes the name, checked flag and a "Next: date time" line into
 * the generated binding one field at a time, then wires the switch, divider and card clicks to the
 * parent adapter. Next it picks the icon and card colour by typeId. It ends by calling
 * applyTypeColors, which is public and sets both the switch state and its tints.
 */
package app.diffadapter

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReminderActionListener
import app.databinding.SwitchCardBinding
import app.databinding.SwitchItemBinding
import app.ui.click.DispatchClickListener
import app.util.getColorWithAlpha
import com.syneza.plantdetection.database.model.PlantReminder
import androidx.core.content.ContextCompat
import plant.identifier.plantparentai.app.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * ViewHolder class holding the [SwitchCardBinding].
 */
class ReminderViewHolder(
    val parentAdapter: ReminderAdapter,
    val binding: SwitchCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_TYPE_ID = 0
    }

    /**
     * Called from ReminderAdapter.onBindViewHolder; the position given here is captured by the
     * click handlers set during this bind.
     */
    fun bind(reminder: PlantReminder, position: Int): Unit =
        boundReminderItem(binding, reminder, position)

    /**
     * Sets the checked state before tinting. Enabled rows take their type's colour, with
     * getColorWithAlpha on the track and the full colour on the thumb. Disabled rows get an
     * unselected_nav_item track and a white thumb whatever their type.
     */
    fun applyTypeColors(typeId: Int, enabled: Boolean) {
        binding.toggleSwitch.isChecked = enabled
        val root = binding.root

        val toggle = binding.toggleSwitch

        // Example: typeId 2 with enabled true gives a primary_app_color thumb and the
        // getColorWithAlpha version of it on the track. A typeId outside 1 to 4 matches no branch
        // and keeps the tints already on the switch.
        if (enabled) {
            when (typeId) {
                1 -> {
                    toggle.trackTintList =
                        ColorStateList.valueOf(getColorWithAlpha(root.context, R.color.blue_app_color))
                    toggle.thumbTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.blue_app_color))
                }
                2 -> {
                    toggle.trackTintList =
                        ColorStateList.valueOf(getColorWithAlpha(root.context, R.color.primary_app_color))
                    toggle.thumbTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.primary_app_color))
                }
                3 -> {
                    toggle.trackTintList = ColorStateList.valueOf(
                        getColorWithAlpha(
                            root.context,
                            R.color.floating_button_color
                        )
                    )
                    toggle.thumbTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            root.context,
                            R.color.floating_button_color
                        )
                    )
                }
                4 -> {
                    toggle.trackTintList =
                        ColorStateList.valueOf(getColorWithAlpha(root.context, R.color.purple_app_color))
                    toggle.thumbTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.purple_app_color))
                }
            }
        } else {
            // Disabled styling ignores typeId, so every switched-off row looks the same.
            toggle.trackTintList = ColorStateList.valueOf(
                getColorWithAlpha(
                    root.context,
                    R.color.unselected_nav_item
                )
            )
            toggle.thumbTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    root.context,
                    R.color.white
                )
            )
        }
    }

    /**
     * Each bound field is followed by setting its dirty bit under the binding's lock and then
     * notifying and executing the pending bindings, so the value is applied before the next field is set.
     */
    private fun boundReminderItem(
        binding: SwitchCardBinding,
        item: PlantReminder,
        position: Int
    ) {
        (binding as SwitchItemBinding).nameText = item.typeName
        // Bit 2 follows nameText, bit 8 follows checkedFlag and 0x10 follows descriptionText. Each
        // bit is ORed in, so bits already pending stay set.
        synchronized(binding) {
            binding.mDirtyFlags = binding.mDirtyFlags or 2L
        }
        binding.notifyChange()
        binding.executePendingBindings()

        // Declared without a value and assigned exactly once in each branch below, so both paths
        // must set it before it is used.
        val descriptionText: String

        // Only enabled reminders show a next-run line; both branches still push checkedFlag
        // through the same bit 8 path.
        if (item.isEnabled) {
            binding.checkedFlag = true
            synchronized(binding) {
                binding.mDirtyFlags = binding.mDirtyFlags or 8L
            }
            binding.notifyChange()
            binding.executePendingBindings()

            val nextReminderDate = item.reminderDate
            val alarmTime = item.alarmTime
            // Formats alarmTime as 12-hour time with an AM/PM marker in the default locale and
            // zone. SimpleDateFormat.format accepts only a Date or Number, so any other value, or
            // any other failure, is caught and leaves the time empty.
            val nextReminderTime = try {
                val inputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                inputFormat.timeZone = TimeZone.getDefault()
                inputFormat.format(alarmTime)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
            // Example: an alarm at 14:05 local time gives "Next: <reminderDate> 02:05 PM". A
            // failed format gives the date followed by a trailing space.
            descriptionText = "Next: $nextReminderDate $nextReminderTime"
        } else {
            // Disabled rows clear the flag and get an empty description.
            binding.checkedFlag = false
            synchronized(binding) {
                binding.mDirtyFlags = binding.mDirtyFlags or 8L
            }
            binding.notifyChange()
            binding.executePendingBindings()
            descriptionText = ""
        }
        binding.descriptionText = descriptionText
        synchronized(binding) {
            binding.mDirtyFlags = binding.mDirtyFlags or 0x10L
        }

        binding.notifyChange()
        binding.executePendingBindings()

        // item click listeners

        // A flip by the user toggles the reminder through the row action; the checked state set
        // while binding (applyTypeColors below) is not a press and runs nothing.
        binding.toggleSwitch.setOnCheckedChangeListener { button, _ ->
            if (button.isPressed) {
                parentAdapter.reminderActions(item, position)
            }
        }

        // Each set call replaces the view's previous listener, so a recycled holder only reacts
        // with the item and position from its latest bind.
        binding.dividerView.setOnClickListener(
            ReminderActionListener(
                parentAdapter, item, position, 2
            )
        )

        binding.cardView.setOnClickListener(
            DispatchClickListener(
                24, parentAdapter, item
            )
        )

        // Only typeIds 1 to 4 change the icon and card background. Any other value leaves the icon
        // and colour from the holder's previous row.
        when (item.typeId) {
            1 -> {
                binding.iconView.setImageResource(R.drawable.ic_watering_no_bg)
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.blue_light
                    )
                )
            }

            2 -> {
                binding.iconView.setImageResource(R.drawable.ic_fertilizing_no_bg)
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.green_light
                    )
                )
            }

            3 -> {
                binding.iconView.setImageResource(R.drawable.ic_rotating_no_bg)
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.floating_button_bg
                    )
                )
            }

            4 -> {
                binding.iconView.setImageResource(R.drawable.ic_misting_no_bg)
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.purple_light
                    )
                )
            }
        }

        // Runs after the change listener above is installed and re-sets isChecked from isEnabled,
        // matching the checkedFlag bound earlier.
        applyTypeColors(item.typeId, item.isEnabled)
    }
}

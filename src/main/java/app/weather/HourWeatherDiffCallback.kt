/*
 * Lets DiffUtil match hourly weather rows by their dt value, and rebinds a matched row only when
 * the old and new items are not equal.
 */
package app.weather

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.home.model.HourWeatherItem

object HourWeatherDiffCallback : DiffUtil.ItemCallback<HourWeatherItem>() {
    override fun areItemsTheSame(
        oldItem: HourWeatherItem,
        newItem: HourWeatherItem
    ): Boolean {
        // Entries with the same dt are treated as one row, even if their other fields differ.
        return oldItem.dt == newItem.dt
    }

    override fun areContentsTheSame(
        oldItem: HourWeatherItem,
        newItem: HourWeatherItem
    ): Boolean {
        return oldItem == newItem
    }
}

/*
 * Lets DiffUtil match weather detail rows across list updates by title, and uses full model
 * equality to decide whether a matched row needs rebinding.
 */
package app.weather

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.weatherDetail.WeatherDetailModel

object WeatherDetailDiffCallback : DiffUtil.ItemCallback<WeatherDetailModel>() {
    override fun areItemsTheSame(
        oldItem: WeatherDetailModel,
        newItem: WeatherDetailModel
    ): Boolean {
        // Two details with the same title are treated as one row.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: WeatherDetailModel,
        newItem: WeatherDetailModel
    ): Boolean {
        return oldItem == newItem
    }
}

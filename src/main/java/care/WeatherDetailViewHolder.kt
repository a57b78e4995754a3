/*
 * Fills a weather-detail card from its model. The text goes through the binding, and the icon is
 * set directly on the view.
 */
package care

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding
import com.syneza.plantdetection.views.dashboard.weatherDetail.WeatherDetailModel

/**
 * One value of the weather detail (humidity, wind, ...): its icon, value and label.
 */
class WeatherDetailViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WeatherDetailModel) {
        binding.mTitle = item.title
        binding.mSubtitle = item.subTitle
        binding.invalidateAll()
        binding.executePendingBindings()
        // Zero is never a valid resource id, so it marks a value without an icon, and the image is
        // left as it is.
        if (item.icon != 0) {
            binding.iconView.setImageResource(item.icon)
        }
    }
}

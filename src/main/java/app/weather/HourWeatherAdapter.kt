/*
 * Shows hourly weather rows in a RecyclerView list, matched by HourWeatherDiffCallback and drawn
 * by HourWeatherViewHolder.
 */
package app.weather

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import plant.identifier.plantparentai.app.R
import app.databinding.ImageTextBinding2
import com.syneza.plantdetection.views.dashboard.home.model.HourWeatherItem

class HourWeatherAdapter :
    ListAdapter<HourWeatherItem, HourWeatherViewHolder>(HourWeatherDiffCallback) {
    /**
     * The view holder reads this flag during each bind; changing it affects only rows bound
     * afterwards, because nothing here asks for a rebind.
     */
    var useFahrenheit = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourWeatherViewHolder {
        val binding: ImageTextBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_hourly_weather,
            parent,
            false
        )
        // The holder keeps a reference to the adapter so that it can read the temperature unit.
        return HourWeatherViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: HourWeatherViewHolder, position: Int) {
        // An exception while binding is printed and then swallowed, so that row keeps whatever the
        // binding already showed.
        try {
            holder.bind(getItem(position))
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }
}

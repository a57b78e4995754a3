/*
 * Fills one hourly weather row from a HourWeatherItem: a clock-time title, a temperature in the
 * unit chosen by the adapter's flag, and a day or night icon for the first weather condition. The
 * hour of dtTxt is used both for the title and for choosing the night icon.
 */
package app.weather

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding2
import app.util.getWeatherIcon
import com.syneza.plantdetection.views.dashboard.home.model.HourWeatherItem
import plant.identifier.plantparentai.app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HourWeatherViewHolder(
    val adapter: HourWeatherAdapter,
    val binding: ImageTextBinding2
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HourWeatherItem) {
        // A dtTxt ending in 15:00:00 shows as 15:00; a null dtTxt leaves the title null, and text
        // that cannot be parsed gives an empty title.
        binding.titleText = item.dtTxt?.let {
            try {
                // Both formats use the device's default locale, so dtTxt must match the pattern
                // under that locale.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                val date = inputFormat.parse(it)
                requireNotNull(date)
                outputFormat.format(date)
            }catch (ex: Exception){
                ex.printStackTrace()
                String()
            }
        }
        if(adapter.useFahrenheit){
            // toInt drops the fraction, so 21.8 shows as 21; a null main or temp turns into the
            // text "null".
            binding.subtitleText = binding.root.context.getString(R.string.temperature_string_fahrenheit, item.main?.temp?.toInt().toString())
        }else{
            binding.subtitleText = binding.root.context.getString(R.string.temperature_string, item.main?.temp?.toInt().toString())
        }
        // Only the first weather entry sets the icon; a null id or a null dtTxt sets the icon to
        // null.
        item.weather?.let {
            if(it.isNotEmpty()){
                it[0]?.let { dataItem ->
                    binding.iconDrawable = dataItem.id?.toInt()?.let { weatherId ->
                        item.dtTxt?.let {  dtTxt ->
                            getWeatherIcon(
                                weatherId,
                                try {
                                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                    val calendar = Calendar.getInstance()
                                    val date = inputFormat.parse(dtTxt)
                                    calendar.time = requireNotNull(date)
                                    val hour = calendar[Calendar.HOUR_OF_DAY]
                                    // Hours from 18:00 through 05:59 count as night, so hour 18
                                    // gives true and hour 6 gives false.
                                    hour in 18..23 || hour in 0..5
                                }catch (ex: Exception){
                                    // When the time cannot be parsed, the day icon is used.
                                    ex.printStackTrace()
                                    false
                                }
                            )
                        }
                    }?.let { icon -> ContextCompat.getDrawable(binding.root.context, icon) }
                }
            }
        }
        // The binding's values are plain fields: ask it to draw them again for this row.
        binding.invalidateAll()
    }

}

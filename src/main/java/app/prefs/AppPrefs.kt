/*
 * Reads and writes app settings in the private "plant_detection" SharedPreferences file. It holds
 * plain flags with fixed defaults, plus count and location models stored as Gson JSON strings.
 * Writes use apply(), so they reach memory at once and disk later. Each JSON getter parses on
 * every call and yields null when the key was never written.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatCountModel
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import com.syneza.plantdetection.views.dashboard.home.model.LocationModel
import com.syneza.plantdetection.views.dashboard.home.model.SearchCountModel
import com.hm.admanagerx.utility.TinyDB
import app.util.getSupportedLanguage
import app.model.ScanCountModel

class AppPrefs(
    val context: Context,
) {
    val prefs: SharedPreferences = context.getSharedPreferences("plant_detection", Context.MODE_PRIVATE)

    fun getLocationCoordinates(): LocationModel? {
        val locationJson = prefs.getString("location_coordinates", null)
        // A missing key gives null JSON, which Gson turns into a null model rather than throwing.
        return Gson().fromJson(locationJson, LocationModel::class.java)
    }

    /**
     * Defaults to true until clearFirstOpen stores false; nothing in this class sets it back to
     * true.
     */
    val isFirstOpen: Boolean
        get() = prefs.getBoolean("is_first_open", true)

    fun clearFirstOpen() {
        prefs.edit().putBoolean("is_first_open", false).apply()
    }


    fun getLanguage(): String {
        // Falls back to getSupportedLanguage() both when the key is missing and when it holds
        // null.
        return prefs.getString("LANGUAGE", getSupportedLanguage()) ?: getSupportedLanguage()
    }


    fun setWeatherData(data: HourlyWeatherResponse) {
        prefs.edit().putString("weather_data", Gson().toJson(data)).apply()
    }


    fun getScanCountModel(): ScanCountModel? {
        return prefs.getString("scan_count_model", null).let {
            Gson().fromJson(it, ScanCountModel::class.java)
        }
    }


    /**
     * Passing null stores the JSON text "null", which getScanCountModel reads back as null, the
     * same as a never-written key.
     */
    fun setScanCountModel(model: ScanCountModel?) {
        prefs.edit().putString("scan_count_model", Gson().toJson(model)).apply()
    }

    fun getSearchCountModel(): SearchCountModel? {
        return prefs.getString("search_count_model", null).let {
            Gson().fromJson(it, SearchCountModel::class.java)
        }
    }


    fun setSearchCountModel(model: SearchCountModel?) {
        prefs.edit().putString("search_count_model", Gson().toJson(model)).apply()
    }


    fun getChatCountModel(): ChatCountModel? {
        return prefs.getString("chat_count_model", null).let {
            Gson().fromJson(it, ChatCountModel::class.java)
        }
    }


    fun setChatCountModel(model: ChatCountModel?) {
        prefs.edit().putString("chat_count_model", Gson().toJson(model)).apply()
    }

    fun getIsPremiumUser(): Boolean {
        return prefs.getBoolean("is_premium_user", false)
    }

    fun setIsPremiumUser(isPremium: Boolean) {
        // Written to TinyDB first and then to this file; getIsPremiumUser reads only this file.
        TinyDB(context).putBoolean("is_premium_user", isPremium)
        prefs.edit().putBoolean("is_premium_user", isPremium).apply()
    }

    fun getIsFahrenheit(): Boolean {
        return prefs.getBoolean("is_fahrenheit", false)
    }


    fun getIsRatingExit(): Boolean {
        return prefs.getBoolean("is_rating_exit", true)
    }

    fun getIsPremiumScreen(): Boolean {
        return prefs.getBoolean("is_premium_screen", false)
    }

    fun setIsPremiumScreen(isPremium: Boolean) {
        prefs.edit().putBoolean("is_premium_screen", isPremium).apply()
    }

    /**
     * Whether the rating prompt may follow a scan; the splash screen sets it, defaults to true.
     */
    fun isShowRatingPopScan(): Boolean {
        return prefs.getBoolean("is_scan_rating", true)
    }

    fun setPurchaseAcknowledged(isAcknowledged: Boolean) {
        prefs.edit().putBoolean("is_purchase_acknowledged", isAcknowledged).apply()
    }


}

/** Stores whether the user wants exact reminder alarms (the reminder screen clears it before asking). */
fun updateAlarmPreference(context: Context, enabled: Boolean) {
    // Uses the same file as AppPrefs.prefs, so the value can be read there under
    // "alarm_preference"; apply() writes to disk asynchronously.
    context.getSharedPreferences("plant_detection", Context.MODE_PRIVATE).edit().putBoolean("alarm_preference", enabled).apply()
}

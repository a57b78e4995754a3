/*
 * Makes every activity start in the language saved in shared preferences. The locale is set before
 * the activity's base context is attached, and the default from getSupportedLanguage() is used
 * when no language is saved.
 */
package app.main

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import app.util.getSupportedLanguage
import com.syneza.plantdetection.application.PlantApplication
import java.util.Locale

abstract class BaseLocaleActivity : AppCompatActivity() {
    /**
     * The result of this call is discarded.
     */
    init {
        getSupportedLanguage()
    }

    final override fun attachBaseContext(newBase: Context?) {
        // Read through the application context, since this activity has no usable context of its
        // own before attachBaseContext returns.
        val lang =
            PlantApplication.mContext.getSharedPreferences("plant_detection", Context.MODE_PRIVATE)
                .getString("LANGUAGE", getSupportedLanguage())
                ?: getSupportedLanguage()
        val context = if (newBase != null) {
            val locale = Locale(lang)
            // Changes the default locale for the whole process, not only for this activity.
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            // Layout direction follows the locale, so right-to-left languages mirror the layout.
            config.setLayoutDirection(locale)
            newBase.createConfigurationContext(config)
        } else null
        // With a null newBase the wrapper is built around null.
        super.attachBaseContext(ContextWrapper(context))
    }
}

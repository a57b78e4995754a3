package com.syneza.plantdetection.views.getStarted

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseHiltActivity
import com.syneza.plantdetection.views.language.LanguageActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.OnboardingBindingBase
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import app.util.applyLightStatusBar
import javax.inject.Inject
/**
 * Get-started screen of the first run; its button leads on to the language screen. The first-open
 * flag is cleared when the activity is destroyed without going on.
 */
class GetStartedActivity : BaseHiltActivity(1) {

    private lateinit var binding: OnboardingBindingBase
    @Inject
    lateinit var prefStoreImpl: AppPrefs

    // Firebase Analytics
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var ignorePrefs = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout: R.layout.activity_get_stated
        binding = OnboardingBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        applyLightStatusBar(this)


        binding.btnGetStarted.setOnClickListener(View.OnClickListener {
            // Going on keeps the first-open flag for the next first-run screens.
            ignorePrefs = true
            startActivity(Intent(this, LanguageActivity::class.java))
            finish()
        })
    }

    override fun onDestroy() {
        // Leaving without tapping the button clears the first-open flag.
        if (!ignorePrefs && isFinishing) {
            if (prefStoreImpl.isFirstOpen) {
                prefStoreImpl.clearFirstOpen()
            }
        }
        super.onDestroy()
    }

}

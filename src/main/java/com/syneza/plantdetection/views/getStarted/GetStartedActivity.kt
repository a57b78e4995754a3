package com.syneza.plantdetection.views.getStarted

import android.os.Bundle
import android.view.View
import app.base.BaseHiltActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.OnboardingBindingBase
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import app.util.applyLightStatusBar
/**
 * Onboarding screen; its only action is to close itself, and the first-open flag is cleared when
 * the activity is destroyed.
 */
class GetStartedActivity : BaseHiltActivity(1) {

    private lateinit var binding: OnboardingBindingBase
    lateinit var prefStoreImpl: AppPrefs

    // Firebase Analytics
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var ignorePrefs = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout: R.layout.activity_get_stated
        binding = OnboardingBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        applyLightStatusBar()


        binding.btnGetStarted.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    override fun onDestroy() {
        // ignorePrefs is never set to true here, so the first-open flag is always cleared on
        // destroy, including when the user leaves without tapping the button.
        if (!ignorePrefs) {
            if (prefStoreImpl.isFirstOpen) {
                prefStoreImpl.clearFirstOpen()
            }
        }
        super.onDestroy()
    }

}

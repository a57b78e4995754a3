package com.syneza.plantdetection.views.inAppPurchase

import android.view.View
import app.util.delay

// Keeps the view from taking further taps for one second.
internal suspend fun debounceClick(view: View) {
    // Clickability is restored after one second.
    view.isClickable = false
    delay(1000)
    view.isClickable = true
}

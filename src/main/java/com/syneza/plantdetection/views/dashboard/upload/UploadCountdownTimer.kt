/*
 * Drives the timer dialog's countdown text and, once the wait ends, tears the dialog down through
 * fields shared with the fragment.
 */
package com.syneza.plantdetection.views.dashboard.upload

import android.os.CountDownTimer
import app.databinding.TimerOfferBinding
import java.util.Locale

/**
 * Counts down the scan wait shown in the timer dialog, once a second as HH:MM:SS. When the wait is
 * over the dialog closes, the stored count is cleared and the monetization state reloaded, as
 * UploadFragment.setTimeZone does for a wait that has already ended.
 */
class UploadCountdownTimer(
    millisInFuture: Long,
    private val binding: TimerOfferBinding,
    private val fragment: UploadFragment
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds, truncated: 3,725,400 ms gives 3725 s, which shows as 01:02:05 (3725/3600
        // is 1 hour, 125/60 is 2 minutes, 5 seconds remain).
        val totalSeconds = millisUntilFinished / 1000L
        binding.subtitleText.text = String.format(
            Locale.US, "%02d:%02d:%02d",
            totalSeconds / 3600L, (totalSeconds % 3600L) / 60L, totalSeconds % 60L
        )
    }

    override fun onFinish() {
        // Writes zero explicitly, because the last tick can leave a nonzero second on screen.
        binding.subtitleText.text = String.format(Locale.US, "%02d:%02d:%02d", 0, 0, 0)
        fragment.timerDialog?.dismiss()
        // The field is cleared after dismissing, so later checks of timerDialog find no dialog.
        fragment.timerDialog = null
        fragment.prefStoreImpl.setScanCountModel(null)
        fragment.mainViewModel.loadScanMonetization()
    }
}

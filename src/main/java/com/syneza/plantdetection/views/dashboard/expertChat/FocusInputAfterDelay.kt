package com.syneza.plantdetection.views.dashboard.expertChat

import app.util.delay
import app.util.hideKeyboard

/**
 * After 300 ms the input takes focus while the soft keyboard is hidden.
 */
internal suspend fun ExpertChatFragment.focusInputAfterDelay() {
    300L.delay()
    binding.etChat.requestFocus()
    hideKeyboard(requireActivity())
}

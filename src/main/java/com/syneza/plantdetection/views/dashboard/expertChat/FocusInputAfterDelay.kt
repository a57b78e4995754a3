/*
 * Waits 300 ms, then focuses the chat input and hides the soft keyboard, so the field holds focus
 * with the keyboard closed.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import kotlinx.coroutines.delay
import app.util.hideKeyboardFrom

internal suspend fun ExpertChatFragment.focusInputAfterDelay() {
    delay(300L)
    binding.etChat.requestFocus()
    requireActivity().hideKeyboardFrom()
}

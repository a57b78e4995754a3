package com.syneza.plantdetection.views.dashboard.expertChat

/**
 * Suspends while collecting the chat request state, passing each value to ChatRequestCollector.
 */
internal suspend fun ExpertChatFragment.observeChatRequests() {
    viewModel.chatRequestState.collect(ChatRequestCollector(this@observeChatRequests))
}

/*
 * Turns each chat request state from the view model into UI changes on the expert chat fragment.
 * Only error and success states act, and only while the view model's isApiCalled flag is set. The
 * flag is cleared first, so the same state arriving again is handled once. On failure or an empty
 * reply, the last two chat entries are removed and input is re-enabled. On a reply, the last entry
 * gets the text, and for counted plans a stored message count is advanced.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import app.util.logMessage
import com.syneza.plantdetection.views.dashboard.drariRia.model.ChatCompletionResponse
import com.syneza.plantdetection.views.dashboard.expertChat.model.AIChatModel
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatMonetizationEnum
import kotlinx.coroutines.flow.FlowCollector
import plant.identifier.plantparentai.app.R
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.network2.IdleState
import app.network2.CacheStore as ViewState
import app.toast.CustomToast

class ChatRequestCollector(
    private val fragment: ExpertChatFragment,
) : FlowCollector<ViewState> {

    override suspend fun emit(value: ViewState) {
        when (value) {
            is ErrorState -> {
                // An error without a message is shown with the general dialog variant.
                val message = value.error.message
                // Every update is gated on this flag, so a state that arrives again after handling
                // does nothing.
                if (fragment.viewModel.isApiCalled) {
                    fragment.viewModel.isApiCalled = false
                    // Drops the last two entries, the pending reply and the query that produced
                    // it; the adapter holds a copy, so it is given the shortened list.
                    var lastIndex = fragment.viewModel.chatList.size - 1
                    // Assumes at least two entries are present; with fewer, removeAt(-1) throws
                    // IndexOutOfBoundsException.
                    fragment.viewModel.chatList.removeAt(lastIndex)
                    lastIndex = fragment.viewModel.chatList.size - 1
                    fragment.viewModel.chatList.removeAt(lastIndex)
                    fragment.aIChatAdapter?.submitList(fragment.viewModel.chatList.toList()) {
                        // Runs after the new list is applied; when only one entry is left, row 0
                        // is redrawn explicitly.
                        if (fragment.viewModel.chatList.size == 1) {
                            fragment.aIChatAdapter?.notifyItemChanged(0)
                        }
                    }
                    // Only the exact no-internet string picks the no-internet variant; any other
                    // text gets the general one.
                    if (message == fragment.getString(R.string.no_internet_connection)) {
                        fragment.showNoInternetDialog(true)
                    } else {
                        fragment.showNoInternetDialog(false)
                    }
                    fragment.enableClick()
                    logMessage("ClicksChat", "Enable Click Error API")
                }
            }

            is ExploreDetailLoading, is IdleState -> Unit
            is ExploreDetailSuccess -> {
                if (fragment.viewModel.isApiCalled) {
                    fragment.viewModel.isApiCalled = false
                    // A non-null value of another type makes this cast throw ClassCastException.
                    val chatResponse = value.data as ChatCompletionResponse?
                    val botReply = chatResponse?.choices?.getOrNull(0)?.message?.content
                    if (botReply.isNullOrEmpty()) {
                        // Clears both the typed text and the stored query, so nothing is resent.
                        fragment.binding.etChat.text.clear()
                        fragment.viewModel.querry = ""
                        CustomToast(
                            fragment.requireActivity(),
                            fragment.getString(R.string.something_wrong),
                            1,
                        ).showToast()
                        // Removes the pending reply and its query, as the error path does.
                        fragment.viewModel.chatList.removeAt(fragment.viewModel.chatList.size - 1)
                        fragment.viewModel.chatList.removeAt(fragment.viewModel.chatList.size - 1)
                        fragment.aIChatAdapter?.submitList(fragment.viewModel.chatList.toList())
                        fragment.enableClick()
                        logMessage("ClicksChat", "Enable Click Success No Credits")
                    } else {
                        val vm = fragment.mainViewModel
                        val monetization = vm.chatMonetization
                        // For these three plans each reply spends one counted message; other plans
                        // re-enable input at once.
                        if (monetization == ChatMonetizationEnum.S1_COUNT_M_AD_CHAT ||
                            monetization == ChatMonetizationEnum.S2POP_COUNT_M_AD_CHAT ||
                            monetization == ChatMonetizationEnum.S3_COUNT_M_CHAT
                        ) {
                            val prefStore = vm.prefStoreImpl
                            var chatCount = prefStore.getChatCountModel()
                            // Example: consumed 4 with remote 5 becomes consumed 5 and remaining
                            // 0; consumed 6 would give -1, which is clamped to 0.
                            chatCount?.consumed = chatCount?.consumed?.plus(1)
                            // If consumed or remote is null, remaining stays null and the stored
                            // remaining is left as it was.
                            val remaining = chatCount?.consumed?.let { consumed -> chatCount?.remote?.minus(consumed) }
                            if (remaining != null) {
                                chatCount?.remaining = if (remaining < 0) 0 else remaining
                            }
                            // The count is saved and monetization reloaded only when a stored
                            // model exists.
                            if (chatCount != null) {
                                prefStore.setChatCountModel(chatCount)
                                vm.loadChatMonetization()
                            }
                            // In this branch enableClick is not called; msgCountClick is set
                            // instead.
                            fragment.viewModel.msgCountClick = true
                        } else {
                            fragment.enableClick()
                            logMessage("ClicksChat", "Enable Click Success")
                        }
                        // The last entry is the pending reply; a non-AIChatModel entry there makes
                        // the cast throw.
                        val index = fragment.viewModel.chatList.size - 1
                        (fragment.viewModel.chatList[index] as AIChatModel).message?.content = botReply
                        (fragment.viewModel.chatList[index] as AIChatModel).contentLength = botReply.length
                        fragment.aIChatAdapter?.submitList(fragment.viewModel.chatList.toList())
                        // The entry was changed in place, so the old and new lists hold the same
                        // object; this call forces the row to rebind.
                        fragment.aIChatAdapter?.notifyItemChanged(index)
                        fragment.binding.rvChat.smoothScrollToPosition(index)
                    }
                }
            }
        }
    }
}

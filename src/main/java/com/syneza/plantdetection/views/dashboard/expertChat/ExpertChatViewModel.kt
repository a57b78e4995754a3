/*
 * Holds the expert chat state and sends the conversation to a chat completion service, publishing
 * the outcome through a StateFlow. defaultMessageModel seeds the private message list with one
 * system prompt, and chatRequest sends that prompt together with the messages of the inner chat
 * entries. chatRequestState starts idle, switches to loading on each request, and then holds
 * either the response or the thrown error.
 */
package com.syneza.plantdetection.views.dashboard.expertChat

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syneza.plantdetection.views.dashboard.drariRia.model.ChatCompletionRequest
import com.syneza.plantdetection.views.dashboard.drariRia.model.ChatMessage
import com.syneza.plantdetection.views.dashboard.expertChat.model.AIChatModel
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.network2.IdleState
import app.network2.CacheStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.ChatCompletionService
import plant.identifier.plantparentai.app.R

class ExpertChatViewModel(private val repository: ChatCompletionService) : ViewModel() {

    /**
     * Only entries between the first and the last contribute their message to a request.
     */
    val chatList: ArrayList<AIChatModel> = arrayListOf()
    var msgCountClick: Boolean = false
    var initChatModel: AIChatModel? = null
    var querry: String = ""
    var weeklyPrice: String = "--"
    var userScrolledUp = true
    /**
     * Holds the system prompt set by defaultMessageModel and stays empty until that method runs,
     * so a request sent before it carries no system message.
     */
    private val msgList: ArrayList<ChatMessage> = arrayListOf()
    private val _chatRequestState = MutableStateFlow<CacheStore>(IdleState.INSTANCE)
    val chatRequestState: StateFlow<CacheStore> = _chatRequestState.asStateFlow()
    var isApiCalled = false
    var isErrorNoInternet = false
    var isVoiceToSpeech = false

    /**
     * Copies msgList and appends the middle entries to the copy, after whatever
     * defaultMessageModel left there; with five chat entries, indices 1 to 3 are added.
     */
    private fun getMessageList(): List<ChatMessage> {
        val messages = ArrayList(msgList)
        // With one entry lastIndex is 0 and nothing is added; with an empty list the loop does not
        // run.
        val lastIndex = chatList.size - 1
        for (index in 0 until chatList.size) {
            // Skip the first and the last chat entry
            if (index != 0 && index != lastIndex) {
                chatList[index].message?.let { messages.add(it) }
            }
        }
        // Returns a new list, so later calls do not change the list held by an earlier request.
        return messages
    }

    fun chatRequest() {
        // The request and its message snapshot are built on the calling thread before the
        // coroutine starts, so later chat changes do not affect this request.
        val chatRequest = ChatCompletionRequest(
            model = "gpt-3.5-turbo",
            messages = getMessageList(),
            temperature = 0.70
        )
        // The coroutine runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _chatRequestState.emit(ExploreDetailLoading.INSTANCE)
            // A thrown exception is captured and emitted as ErrorState instead of escaping the
            // coroutine.
            runCatching { repository.requestChatCompletion(chatRequest) }
                .onSuccess { response -> _chatRequestState.emit(ExploreDetailSuccess(response)) }
                .onFailure { e -> _chatRequestState.emit(ErrorState(e)) }
        }
    }

    /**
     * Builds a fresh opening model from string resources, with the greeting under the assistant
     * role and five suggestion strings, and changes no view model state.
     */
    fun defaultChatModel(context: Context): AIChatModel {
        val systemMsg = ChatMessage(role = "assistant", content = context.getString(R.string.init_chat_content))
        val chatSuggestions = arrayListOf(
            context.getString(R.string.chat_suggestion_1),
            context.getString(R.string.chat_suggestion_2),
            context.getString(R.string.chat_suggestion_3),
            context.getString(R.string.chat_suggestion_4),
            context.getString(R.string.chat_suggestion_5)
        )
        return AIChatModel(1, systemMsg, chatSuggestions, true)
    }

    fun defaultMessageModel(context: Context) {
        // Clearing first means that repeated calls still leave exactly one system message.
        msgList.clear()

        msgList.add(
            ChatMessage(
                role = "system", content = context.getString(R.string.init_message_expert)
            )
        )
    }

}

/*
 * Gson models for the chat-completion exchange. A request of model, messages and temperature goes
 * out, and a response whose choices each carry a ChatMessage comes back.
 */
package com.syneza.plantdetection.views.dashboard.drariRia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One chat message; the reply's text is filled in place into the last bubble.
 */
@Keep
data class ChatMessage(
    @field:SerializedName("role")
    val role: String? = null,
    @field:SerializedName("content")
    var content: String? = null
)

/**
 * Body of the chat-completion request, sent as JSON text in the "body" form field.
 */
@Keep
data class ChatCompletionRequest(
    @field:SerializedName("model")
    val model: String,
    @field:SerializedName("messages")
    val messages: List<ChatMessage>,
    @field:SerializedName("temperature")
    val temperature: Double
)

/**
 * Any field may be missing from the reply, so all of them default to null.
 */
@Keep
data class ChatCompletionResponse(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("model")
    val model: String? = null,
    @field:SerializedName("choices")
    val choices: List<ChatChoice>? = null
)

@Keep
data class ChatChoice(
    @field:SerializedName("index")
    val index: Int? = null,
    @field:SerializedName("message")
    val message: ChatMessage? = null,
    @field:SerializedName("finish_reason")
    val finishReason: String? = null
)

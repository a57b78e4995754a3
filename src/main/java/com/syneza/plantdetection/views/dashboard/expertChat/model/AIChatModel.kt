/*
 * Holds one chat row: whether the bot or the user sent it, the message, the suggestion chips, and
 * the typing state the adapter reads. currentIndex and isAnimComplete let a bot row's typing
 * resume, or stay finished, across rebinds.
 */
package com.syneza.plantdetection.views.dashboard.expertChat.model

import androidx.annotation.IntDef
import com.syneza.plantdetection.views.dashboard.drariRia.model.ChatMessage

class AIChatModel {

    companion object {
        const val IS_BOT = 1
        const val IS_USER = 2

        /**
         * The source-only IntDef lets lint flag viewType values other than IS_BOT and IS_USER.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(IS_BOT, IS_USER)
        annotation class ViewType
    }

    var pauseTime: Long = 0L
    var suggestionList: ArrayList<String> = ArrayList()
    @Companion.ViewType
    var viewType: Int
    var message: ChatMessage?
    var contentLength: Int = 0
    var currentIndex = 0
   var isAnimComplete =  false

    constructor(
        viewType: Int,
        message: ChatMessage,
        suggestionList: ArrayList<String>,
        isAnimComplete: Boolean
    ) {
        this.viewType = viewType
        this.message = message
        this.currentIndex = 0
        this.contentLength = 0
        this.pauseTime = 0L
        this.isAnimComplete = isAnimComplete
        this.suggestionList = suggestionList
    }

    constructor(
        viewType: Int,
        message: ChatMessage,
        suggestionList: ArrayList<String>
    ) {
        this.viewType = viewType
        this.message = message
        this.currentIndex = 0
        this.contentLength = 0
        this.pauseTime = 0L
        this.isAnimComplete = false
        this.suggestionList = suggestionList
    }

    /**
     * Leaves suggestionList empty, isAnimComplete false and both counters at zero from their
     * initializers.
     */
    constructor(viewType: Int, message: ChatMessage) {
        this.viewType = viewType
        this.message = message
    }
}

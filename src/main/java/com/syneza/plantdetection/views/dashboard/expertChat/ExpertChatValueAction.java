/*
 * Single-argument callback that casts its value to the type each ExpertChatFragment handler
 * expects and forwards it to the handler picked by the stored type.
 */
package com.syneza.plantdetection.views.dashboard.expertChat;

import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatCountModel;

import app.functions.Function1;

public final class ExpertChatValueAction implements Function1 {
    public final int type;
    public final ExpertChatFragment fragment;

    public ExpertChatValueAction(ExpertChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // The type selects which fragment callback receives the value
    @Override
    public final Object invoke(Object value) {
        // Types 0 and 1 take a String, 2 an Integer, 3 a ChatCountModel, and any other a Boolean.
        // Passing a value of the wrong class, such as a String with type 2, throws
        // ClassCastException.
        switch (type) {
            case 0:
                return ExpertChatFragment.onTextResult(fragment, (String) value);
            case 1:
                return ExpertChatFragment.onTextUpdate(fragment, (String) value);
            case 2:
                return ExpertChatFragment.onCountResult(fragment, (Integer) value);
            case 3:
                return ExpertChatFragment.onChatCountResult(fragment, (ChatCountModel) value);
            default:
                return ExpertChatFragment.onStateResult(fragment, (Boolean) value);
        }
    }
}

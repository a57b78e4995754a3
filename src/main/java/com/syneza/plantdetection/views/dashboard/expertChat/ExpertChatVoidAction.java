/*
 * Zero-argument callback that runs one of six ExpertChatFragment actions, picked by the stored
 * type, and returns that action's result.
 */
package com.syneza.plantdetection.views.dashboard.expertChat;

import kotlin.jvm.functions.Function0;

public final class ExpertChatVoidAction implements Function0 {
    public final int type;
    public final ExpertChatFragment fragment;

    public ExpertChatVoidAction(ExpertChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // The type selects which fragment callback runs
    @Override
    public final Object invoke() {
        // Types 0 to 4 map to start, finish, show, hide and open; any other value, including
        // negatives, closes.
        switch (type) {
            case 0:
                return ExpertChatFragment.onStartAction(fragment);
            case 1:
                return ExpertChatFragment.onFinishAction(fragment);
            case 2:
                return ExpertChatFragment.onShowAction(fragment);
            case 3:
                return ExpertChatFragment.onHideAction(fragment);
            case 4:
                return ExpertChatFragment.onOpenAction(fragment);
            default:
                return ExpertChatFragment.onCloseAction(fragment);
        }
    }
}

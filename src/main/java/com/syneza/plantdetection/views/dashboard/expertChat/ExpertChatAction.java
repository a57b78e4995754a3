/*
 * Zero-argument callback that forwards a stored boolean to one of two ExpertChatFragment handlers,
 * chosen by a stored type.
 */
package com.syneza.plantdetection.views.dashboard.expertChat;

import kotlin.jvm.functions.Function0;

public final class ExpertChatAction implements Function0 {
    public final int type;
    public final ExpertChatFragment fragment;
    public final boolean flag;

    public ExpertChatAction(ExpertChatFragment fragment, boolean flag, int type) {
        this.type = type;
        this.fragment = fragment;
        this.flag = flag;
    }

    // The type selects which fragment callback receives the flag
    @Override
    public final Object invoke() {
        // Only type 0 goes to runFlagAction; every other value, including negatives, goes to
        // runFlagFallback.
        switch (type) {
            case 0:
                return ExpertChatFragment.runFlagAction(fragment, flag);
            default:
                return ExpertChatFragment.runFlagFallback(fragment, flag);
        }
    }
}

/*
 * Click listener that sends a click to one of seven ExpertChatFragment handlers, picked by the
 * type given at construction, passing along the fragment and the clicked view.
 */
package com.syneza.plantdetection.views.dashboard.expertChat;

import android.view.View;

public final class ExpertChatClickListener implements View.OnClickListener {
    public final int type;
    public final ExpertChatFragment fragment;

    public ExpertChatClickListener(ExpertChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // The type selects which fragment click handler runs
    @Override
    public final void onClick(View it) {
        // Types 0 to 5 map to back, send, mic, camera, gallery and premium; any other value, such
        // as 6 or -1, opens history.
        switch (type) {
            case 0:
                ExpertChatFragment.onBackClick(fragment, it);
                return;
            case 1:
                ExpertChatFragment.onSendClick(fragment, it);
                return;
            case 2:
                ExpertChatFragment.onMicClick(fragment, it);
                return;
            case 3:
                ExpertChatFragment.onCameraClick(fragment, it);
                return;
            case 4:
                ExpertChatFragment.onGalleryClick(fragment, it);
                return;
            case 5:
                ExpertChatFragment.onPremiumClick(fragment, it);
                return;
            default:
                ExpertChatFragment.onHistoryClick(fragment, it);
                return;
        }
    }
}

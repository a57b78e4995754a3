/*
 * Click listener for a bottom dialog that sends a click, with the dialog it was built with, to one
 * of three ExpertChatFragment dialog handlers picked by type.
 */
package com.syneza.plantdetection.views.dashboard.expertChat;

import android.view.View;

import dialogs.BottomDialog;

public final class ExpertChatItemClickListener implements View.OnClickListener {
    public final int type;
    public final ExpertChatFragment fragment;
    public final BottomDialog $dialog;

    public ExpertChatItemClickListener(ExpertChatFragment fragment, BottomDialog $dialog, int type) {
        this.type = type;
        this.fragment = fragment;
        this.$dialog = $dialog;
    }

    // The type selects which dialog click handler runs
    @Override
    public final void onClick(View v) {
        // Type 0 confirms and 1 cancels; any other value closes.
        switch (type) {
            case 0:
                ExpertChatFragment.onDialogConfirmClick(fragment, $dialog, v);
                return;
            case 1:
                ExpertChatFragment.onDialogCancelClick(fragment, $dialog, v);
                return;
            default:
                ExpertChatFragment.onDialogCloseClick(fragment, $dialog, v);
                return;
        }
    }
}

/*
 * Click listener that sends a NoMatchFragment back to home. The action code given at construction
 * picks a switch branch, but every branch calls navigateToHome, so any action value, 0, 1 or
 * another, gives the same result.
 */
package app.ui.support;

import android.view.View;

import com.syneza.plantdetection.views.dashboard.upload.NoMatchFragment;

public final class NoMatchClickListener implements View.OnClickListener {
    /**
     * Branch selector; it is not validated, because any value other than 0 or 1 falls through to
     * the default branch.
     */
    public final int action;
    public final NoMatchFragment fragment;

    public NoMatchClickListener(NoMatchFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NoMatchFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int state = NoMatchFragment.DEFAULT_STATE;
                fragment.navigateToHome();
                break;
            }
            case 1: {
                int state = NoMatchFragment.DEFAULT_STATE;
                fragment.navigateToHome();
                break;
            }
            default: {
                int state = NoMatchFragment.DEFAULT_STATE;
                fragment.navigateToHome();
                break;
            }
        }
    }
}

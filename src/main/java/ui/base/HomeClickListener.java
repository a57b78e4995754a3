/*
 * Click listener that maps its kind to a fixed action code and passes a new
 * HomeFragmentActionHandler to the main view model's throttleClick rather than running it
 * directly. The mapping is kind 0→2, 1→1, 2→5, 3→6, 4→7, 5→3 and 6→0, and any other kind →4. The
 * clicked view itself is ignored.
 */
package ui.base;

import android.view.View;

import com.syneza.plantdetection.views.dashboard.home.HomeFragment;
import com.syneza.plantdetection.views.dashboard.home.HomeFragmentActionHandler;

public final class HomeClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a new handler, so no state carries over between clicks.
        int kind = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (kind) {
            case 0: {
                homeFragment.getMainViewModel().throttleClick(new HomeFragmentActionHandler(
                        homeFragment,
                        2));
                break;
            }
            case 1: {
                homeFragment.getMainViewModel().throttleClick(new HomeFragmentActionHandler(
                        homeFragment,
                        1));
                break;
            }
            case 2: {
                homeFragment.getMainViewModel().throttleClick(new HomeFragmentActionHandler(
                        homeFragment,
                        5));
                break;
            }
            case 3: {
                homeFragment.getMainViewModel().throttleClick(new HomeFragmentActionHandler(
                        homeFragment,
                        6));
                break;
            }
            case 4: {
                homeFragment.getMainViewModel().throttleClick(new HomeFragmentActionHandler(
                        homeFragment,
                        7));
                break;
            }
            case 5: {
                homeFragment.getMainViewModel().throttleClick(new HomeFragmentActionHandler(
                        homeFragment,
                        3));
                break;
            }
            case 6: {
                homeFragment.getMainViewModel().throttleClick(new HomeFragmentActionHandler(
                        homeFragment,
                        0));
                break;
            }
            // Any kind outside 0–6, including negative values, maps to code 4, so an out-of-range
            // kind still produces an action.
            default: {
                homeFragment.getMainViewModel().throttleClick(new HomeFragmentActionHandler(
                        homeFragment,
                        4));
                break;
            }
        }
    }
}

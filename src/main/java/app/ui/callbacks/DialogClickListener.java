/*
 * Routes a click on a dialog button to one of several actions, chosen by an int code fixed when
 * the listener is built. onClick reads the code: codes 1 to 3 pass the dialog and the clicked view
 * to ExpertChatFragment helpers, and every other code, listed or not, just dismisses the dialog.
 * One listener instance serves one dialog, and the code alone decides its behaviour.
 */
package app.ui.callbacks;

import dialogs.BottomDialog;
import android.view.View;

import com.syneza.plantdetection.views.dashboard.addedPlantDetail.AddedPlantDetailFragment;
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment;
import com.syneza.plantdetection.views.dashboard.home.HomeFragment;
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantDetailFragment;
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailFragment;
import com.syneza.plantdetection.views.dashboard.reminder.ReminderFragment;
import com.syneza.plantdetection.views.dashboard.scanResult.plant.IdentificationDetailFragment;
import com.syneza.plantdetection.views.dashboard.upload.UploadFragment;
import com.syneza.plantdetection.views.dashboard.weatherDetail.WeatherDetailFragment;
import com.syneza.plantdetection.views.dashboard.weatherDetail.setting.WeatherSettingFragment;
import com.syneza.plantdetection.views.onboarding.OnboardingActivity;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; values 4 to 16 and any unlisted value all end in a plain
     * dismiss.
     */
    public final int kind;
    public final AppCompatDialog dialog;

    /**
     * The dialog and code are stored as given; nothing checks that the dialog type suits the code
     * until a click arrives.
     */
    public DialogClickListener(AppCompatDialog dialogId, int kind) {
        this.kind = kind;
        this.dialog = dialogId;
    }

    @Override
    public final void onClick(View id) {
        final AppCompatDialog dialog = this.dialog;

        switch (this.kind) {
            case 0: {
                dialog.dismiss();
                break;
            }
            // Codes 1 to 3 leave dismissal to the ExpertChatFragment helpers and pass them the
            // clicked view; the cast requires the dialog to be a BottomDialog, or a
            // ClassCastException is thrown at click time.
            case 1: {
                ExpertChatFragment.dismissAdOrProDialog((BottomDialog) dialog, id);
                break;
            }
            case 2: {
                ExpertChatFragment.dismissNoInternetDialog((BottomDialog) dialog, id);
                break;
            }
            case 3: {
                ExpertChatFragment.dismissDeleteDialog((BottomDialog) dialog, id);
                break;
            }
            // From this case on, each branch, like the default, only dismisses the dialog and
            // ignores the clicked view.
            case 4: {
                int i = HomeFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 5: {
                int i = HomeFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 6: {
                int i = PopularPlantDetailFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 7: {
                int i = PopularPlantDetailFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 8: {
                int i = MyPlantDetailFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 9: {

                dialog.dismiss();
                break;
            }
            case 10: {

                dialog.dismiss();
                break;
            }
            case 11: {

                dialog.dismiss();
                break;
            }
            case 12: {

                dialog.dismiss();
                break;
            }
            case 13: {
                int i = WeatherDetailFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 14: {

                dialog.dismiss();
                break;
            }
            case 15: {

                dialog.dismiss();
                break;
            }
            case 16: {

                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}

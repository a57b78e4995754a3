package app.ui.callbacks;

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

import dialogs.BottomDialog;

/**
 * A click listener shared by bottom dialogs on several screens; kind picks the screen's handler,
 * and most kinds just dismiss the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomDialog dialog;

    /**
     * The dialog is held for the listener's lifetime, so it stays reachable as long as the view
     * holding this listener does.
     */
    public DialogClickListener(BottomDialog dialogId, int kind) {
        this.kind = kind;
        this.dialog = dialogId;
    }

    @Override
    public final void onClick(View id) {
        final BottomDialog dialog = this.dialog;

        switch (this.kind) {
            case 0: {
                int i = AddedPlantDetailFragment.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
            // Kinds 1 to 3 hand off to ExpertChatFragment helpers, which receive both the dialog
            // and the clicked view.
            case 1: {
                ExpertChatFragment.dismissAdOrProDialog(dialog, id);
                break;
            }
            case 2: {
                ExpertChatFragment.dismissNoInternetDialog(dialog, id);
                break;
            }
            case 3: {
                ExpertChatFragment.dismissDeleteDialog(dialog, id);
                break;
            }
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
                int i = ReminderFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 10: {
                int i = IdentificationDetailFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 11: {
                int i = UploadFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 12: {
                int i = UploadFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 13: {
                int i = WeatherDetailFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 14: {
                int i = WeatherSettingFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 15: {
                int i = WeatherSettingFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            case 16: {
                int i = WeatherSettingFragment.DEFAULT_INDEX;

                dialog.dismiss();
                break;
            }
            // Kinds above 16 and any negative kind fall through to a plain dismiss.
            default: {
                int i = OnboardingActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
        }
    }
}

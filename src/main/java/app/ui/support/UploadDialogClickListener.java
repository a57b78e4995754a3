/*
 * Click listener for buttons in upload-screen dialogs. The action code chooses between opening the
 * app settings, resetting the upload, showing a rewarded ad and starting a subscription purchase.
 * Every branch dismisses the dialog before it returns.
 */
package app.ui.support;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syneza.plantdetection.views.dashboard.upload.UploadFragment;
import app.util.AppUtilsKt;
import g.m0_2;

public final class UploadDialogClickListener implements View.OnClickListener {
    public final int action;
    public final UploadFragment fragment;
    public final g.k_2 dialog;

    public UploadDialogClickListener(UploadFragment uploadFragment, g.k_2 dialog, int i) {
        this.action = i;
        this.fragment = uploadFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        m0_2 dialog = this.dialog;
        UploadFragment uploadFragment = this.fragment;
        switch (i) {
            case 0: {
                int requestCode = UploadFragment.REQUEST_CODE;
                FragmentActivity activity = uploadFragment.getActivity();
                // Settings open only while the fragment is attached to an activity; the dialog is
                // dismissed either way.
                if (activity != null) {
                    AppUtilsKt.openAppSettings(activity);
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                int requestCode = UploadFragment.REQUEST_CODE;
                uploadFragment.resetUploadState();
                dialog.dismiss();
                return;
            }
            case 2: {
                int requestCode = UploadFragment.REQUEST_CODE;
                uploadFragment.showRewardAd();
                dialog.dismiss();
                return;
            }
            default: {
                int requestCode = UploadFragment.REQUEST_CODE;
                // The pending flag is set before the product check, so it stays true even when no
                // product or offer token is selected and no purchase starts.
                uploadFragment.getMainViewModel().subscriptionPending = true;
                g5.m_2 productDetails = uploadFragment.selectedProductDetails;
                if (productDetails != null) {
                    String str = uploadFragment.selectedOfferToken;
                    if (str != null) {
                        uploadFragment.purchaseSubscription(productDetails, str);
                    }
                }
                dialog.dismiss();
                // On the purchase path the reset runs after dismiss, the reverse of the order in
                // case 1.
                uploadFragment.resetUploadState();
                return;
            }
        }
    }
}

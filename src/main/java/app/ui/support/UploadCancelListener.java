package app.ui.support;

import android.content.DialogInterface;

import app.main.BaseFragment;
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment;
import com.syneza.plantdetection.views.dashboard.upload.UploadFragment;

/**
 * Cancel listener that tears down the upload work tied to its action. Actions 0 to 6 expect an
 * UploadFragment, and any other value expects an ExpertChatFragment.
 */
public final class UploadCancelListener implements DialogInterface.OnCancelListener {
    public final int action;
    public final BaseFragment fragment;

    public UploadCancelListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.action;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                UploadRequestHolder request = uploadFragment.getUploadViewModel();
                // Cancelling the request's job cancels its suspended call, so the upload screen is
                // not left waiting for the plant identification.
                kotlinx.coroutines.Job job = request.getFlashJob();
                if (job != null) {
                    job.cancel(null);
                }
                break;
            }
            case 1: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                UploadRequestHolder request = uploadFragment.getUploadViewModel();
                // Cancelling the request's job cancels its suspended call, so the upload screen is
                // not left waiting for the diagnosis.
                kotlinx.coroutines.Job job = request.getCameraJob();
                if (job != null) {
                    job.cancel(null);
                }
                break;
            }
            case 2: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                UploadRequestHolder request = uploadFragment.getUploadViewModel();
                // Cancelling the request's job cancels its suspended call, so the upload screen is
                // not left waiting for the insect identification.
                kotlinx.coroutines.Job job = request.getGalleryJob();
                if (job != null) {
                    job.cancel(null);
                }
                break;
            }
            case 3: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                UploadRequestHolder request = uploadFragment.getUploadViewModel();
                // Cancelling the request's job cancels its suspended call, so the upload screen is
                // not left waiting for the mushroom identification.
                kotlinx.coroutines.Job job = request.getScanJob();
                if (job != null) {
                    job.cancel(null);
                }
                break;
            }
            case 4: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                uploadFragment.resetUploadState();
                // Clearing processing and pendingImage here lets a new upload start after this
                // cancel.
                uploadFragment.getMainViewModel().processing = false;
                uploadFragment.pendingImage = null;
                break;
            }
            case 5: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                uploadFragment.resetUploadState();
                uploadFragment.pendingFile = null;
                break;
            }
            case 6: {
                int requestCode = UploadFragment.REQUEST_CODE;
                ((UploadFragment) baseFragment).resetUploadState();
                break;
            }
            default:
                // Any action above 6 casts the fragment to ExpertChatFragment, so using an
                // UploadFragment here throws ClassCastException.
                ExpertChatFragment.onLoadingDialogCancel((ExpertChatFragment) baseFragment, dialogInterface);
                break;
        }
    }
}

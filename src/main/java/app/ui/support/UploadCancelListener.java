/*
 * Cancel listener for loading dialogs on the upload and expert chat screens; the action code fixed
 * at construction decides which cleanup runs when the dialog is cancelled. Codes 0 to 3 each pick
 * one pending request slot from the fragment's UploadRequestHolder, call its continuation with
 * null and cancel its network call. Codes 4 to 6 reset the upload state, and 4 and 5 also clear
 * the pending image or file. Any other code passes the event to ExpertChatFragment. For codes 0 to
 * 6 the fragment must be an UploadFragment, and for other codes an ExpertChatFragment, or the cast
 * throws.
 */
package app.ui.support;

import android.content.DialogInterface;

import app.main.BaseFragment;
import com.syneza.plantdetection.views.dashboard.expertChat.ExpertChatFragment;
import com.syneza.plantdetection.views.dashboard.upload.UploadFragment;
import app.coroutines.g1_2;
import retrofit2.Call;

public final class UploadCancelListener implements DialogInterface.OnCancelListener {
    public final int action;
    /**
     * Held as the common base type because one listener class serves both fragment types.
     */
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
                UploadRequestHolder request = uploadFragment.getRequestHolder();
                g1_2 continuation = request.cameraContinuation;
                // The continuation is called with null before the call is cancelled. Each step is
                // skipped when its slot is null, so cancelling with nothing in flight does
                // nothing.
                if (continuation != null) {
                    continuation.a(null);
                }
                Call<?> call = (Call<?>) request.cameraHolder.call;
                if (call != null) {
                    call.cancel();
                    break;
                }
                break;
            }
            case 1: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                UploadRequestHolder request = uploadFragment.getRequestHolder();
                g1_2 continuation = request.galleryContinuation;
                if (continuation != null) {
                    continuation.a(null);
                }
                Call<?> call = (Call<?>) request.galleryHolder.call;
                if (call != null) {
                    call.cancel();
                    break;
                }
                break;
            }
            case 2: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                UploadRequestHolder request = uploadFragment.getRequestHolder();
                g1_2 continuation = request.permissionContinuation;
                if (continuation != null) {
                    continuation.a(null);
                }
                // Permission and crop requests share permissionHolder but read separate call
                // fields, permissionCall here and cropCall in case 3.
                Call<?> call = (Call<?>) request.permissionHolder.permissionCall;
                if (call != null) {
                    call.cancel();
                    break;
                }
                break;
            }
            case 3: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                UploadRequestHolder request = uploadFragment.getRequestHolder();
                g1_2 continuation = request.cropContinuation;
                if (continuation != null) {
                    continuation.a(null);
                }
                Call<?> call = (Call<?>) request.permissionHolder.cropCall;
                if (call != null) {
                    call.cancel();
                    break;
                }
                break;
            }
            case 4: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                uploadFragment.resetUploadState();
                // Besides the shared reset, the image path also clears the view model's processing
                // flag and the pending image.
                uploadFragment.getMainViewModel().processing = false;
                uploadFragment.pendingImage = null;
                break;
            }
            case 5: {
                int requestCode = UploadFragment.REQUEST_CODE;
                UploadFragment uploadFragment = (UploadFragment) baseFragment;
                uploadFragment.resetUploadState();
                // This path leaves the view model's processing flag as it is and clears only the
                // pending file.
                uploadFragment.pendingFile = null;
                break;
            }
            case 6: {
                int requestCode = UploadFragment.REQUEST_CODE;
                ((UploadFragment) baseFragment).resetUploadState();
                break;
            }
            default:
                // Every code outside 0 to 6, including negative codes, reaches this branch.
                ExpertChatFragment.onLoadingDialogCancel((ExpertChatFragment) baseFragment, dialogInterface);
                break;
        }
    }
}

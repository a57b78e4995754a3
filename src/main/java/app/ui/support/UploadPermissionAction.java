/*
 * Permission-result callback for the upload screen, run as a Kotlin Function0. Code 0 logs the
 * camera grant and opens the camera, 1 clears cameraPending and shows the denied dialog, 2 only
 * shows the denied dialog, and any other code logs the gallery grant and opens the gallery. It
 * always returns Unit.INSTANCE.
 */
package app.ui.support;

import com.syneza.plantdetection.views.dashboard.upload.UploadFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadPermissionAction implements Function0<Unit> {
    public final int action;
    public final UploadFragment fragment;

    public UploadPermissionAction(UploadFragment uploadFragment, int i) {
        this.action = i;
        this.fragment = uploadFragment;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        UploadFragment uploadFragment = this.fragment;
        switch (i) {
            case 0: {
                int requestCode = UploadFragment.REQUEST_CODE;
                // The event is logged before the camera opens, so the grant is recorded even if
                // openCamera throws.
                uploadFragment.getMainViewModel().logEvent("fo_cam_permsn_allow", "cam_permsn_allow");
                uploadFragment.openCamera();
                break;
            }
            case 1:
                // Only this denial path clears cameraPending; case 2 leaves the flag as it was.
                uploadFragment.cameraPending = false;
                uploadFragment.showPermissionDeniedDialog();
                break;
            case 2: {
                int requestCode = UploadFragment.REQUEST_CODE;
                uploadFragment.showPermissionDeniedDialog();
                break;
            }
            default: {
                int requestCode = UploadFragment.REQUEST_CODE;
                uploadFragment.getMainViewModel().logEvent("fo_cam_gallery_permsn_allow", "cam_gallery_permsn_allow");
                uploadFragment.openGallery();
                break;
            }
        }
        return unit;
    }
}

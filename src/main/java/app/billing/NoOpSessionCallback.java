/*
 * Extends the platform CameraCaptureSession.StateCallback and overrides its seven session
 * notifications with empty final bodies. An instance can therefore be passed wherever a state
 * callback is required, and every session event it receives is ignored.
 */
package app.billing;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class NoOpSessionCallback extends CameraCaptureSession.StateCallback {

    @Override
    public final void onActive(@NonNull CameraCaptureSession captureSession) {
    }

    @Override
    public final void onCaptureQueueEmpty(@NonNull CameraCaptureSession captureSession) {
    }

    @Override
    public final void onClosed(@NonNull CameraCaptureSession session) {
    }

    /**
     * Because this body is empty, a caller relying on this callback gets no signal when session
     * configuration fails.
     */
    @Override
    public final void onConfigureFailed(@NonNull CameraCaptureSession session) {
    }

    @Override
    public final void onConfigured(@NonNull CameraCaptureSession session) {
    }

    @Override
    public final void onReady(@NonNull CameraCaptureSession session) {
    }

    @Override
    public final void onSurfacePrepared(@NonNull CameraCaptureSession session,
                                  @NonNull Surface surface) {
    }
}

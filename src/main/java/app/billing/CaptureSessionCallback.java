/*
 * Declares the lifecycle notifications a CaptureSession listener receives, each handed the session
 * it concerns. Every method is abstract with no default body, so a concrete subclass must
 * implement all eight.
 */
package app.billing;

import android.view.Surface;

import androidx.annotation.NonNull;

/**
 * Callbacks for tracking the state of a {@link CaptureSession}.
 */
public abstract class CaptureSessionCallback {
    public abstract void onConfigured(@NonNull CaptureSession session);

    public abstract void onReady(@NonNull CaptureSession session);

    public abstract void onConfigureFailed(@NonNull CaptureSession session);

    public abstract void onCaptureQueueEmpty(@NonNull CaptureSession session);

    public abstract void onActive(@NonNull CaptureSession session);

    public abstract void onClosed(@NonNull CaptureSession session);

    public abstract void onSessionEnded(@NonNull CaptureSession session);

    /**
     * The only notification with a second argument, so one listener can tell which prepared output
     * a given call refers to.
     */
    public abstract void onSurfacePrepared(@NonNull CaptureSession session,
                                           @NonNull Surface surface);
}

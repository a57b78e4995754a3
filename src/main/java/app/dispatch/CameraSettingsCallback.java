/*
 * Implements four callback interfaces in one object. Result lists are forwarded to Y9.a, camera
 * surface requests are answered with a new texture-backed Surface, and failures are logged under a
 * fixed tag with the exception attached. No state is kept between calls.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import com.google.android.gms.tasks.OnFailureListener;
import com.inmobi.media.Y9;

import result.ClientResult;
import result.ResultCallback;

import java.util.List;

import crash.CrashReportListener;

import camera.CameraOutputConfig;
import camera.CameraSessionCallback;
import output.SurfaceOutputConfig;
import settings.SettingsSource;

public final class CameraSettingsCallback implements ResultCallback, CameraSessionCallback, OnFailureListener, CrashReportListener {
    public CameraSettingsCallback(SettingsSource settingsSource) {
    }

    @Override // result.ResultCallback
    public void onResult(ClientResult clientResult, List list) {
        Y9.a(clientResult, list);
    }

    @Override // camera.CameraSessionCallback
    public void onSurfaceRequested(CameraOutputConfig cameraOutputConfig) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The buffer is sized to the requested resolution, so frames written to the surface match
        // the size the camera asked for.
        surfaceTexture.setDefaultBufferSize(cameraOutputConfig.size.getWidth(), cameraOutputConfig.size.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The SurfaceOutputConfig keeps both the surface and the texture behind it, so whoever
        // handles that config later can reach both objects.
        cameraOutputConfig.provideSurface(surface, androidx.camera.extensions.internal.sessionprocessor.d_2.n(), new SurfaceOutputConfig(1, surface, surfaceTexture));
    }

    @Override
    public void onFailure(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }
}

/*
 * A Consumer that does one of three jobs chosen by kind. Kind 0 processes a ProcessingRequest
 * through a CaptureController and records it as the registration's pending request. Kind 1
 * releases a Surface and its SurfaceTexture. Any other kind closes a SurfaceOutput and detaches
 * its surface from a SurfaceProcessor's renderer. The fields first and second hold the two objects
 * each job needs, cast by kind, and any Throwable from a job leaves accept unchanged.
 */
package camera.pipeline;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;
import androidx.camera.core.SurfaceOutput;
import java.io.Closeable;
import processing.GlRenderer;
import processing.SurfaceProcessor;
import requests.ListenerRegistration;

public final class SurfaceOutputConfig implements Consumer {

    public final int kind;

    public final Object first;

    public final Object second;

    public SurfaceOutputConfig(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    CaptureController controller = (CaptureController) this.first;
                    ListenerRegistration registration = (ListenerRegistration) this.second;
                    ProcessingRequest request = (ProcessingRequest) arg;
                    controller.processRequest(request);
                    com.bumptech.glide.c_2.S("Pending request should be null", registration.pendingRequest == null);
                    // The request is stored only after processRequest returns, so a throw from it
                    // leaves pendingRequest as it was.
                    registration.pendingRequest = request;
                    return;
                }

                case 1: {
                    Surface surface = (Surface) this.first;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                    // The Surface is released first, then the SurfaceTexture.
                    surface.release();
                    surfaceTexture.release();
                    return;
                }

                default: {
                    SurfaceProcessor processor = (SurfaceProcessor) this.first;
                    Closeable closeable = (SurfaceOutput) this.second;
                    // The output is closed before its surface is looked up, so it is closed even
                    // when the processor holds no surface for it.
                    closeable.close();
                    // remove both fetches and unmaps the surface. A null result means none was
                    // mapped, and the renderer is left alone.
                    Surface surface = (Surface) processor.outputSurfaces.remove(closeable);
                    if (surface != null) {
                        GlRenderer renderer = processor.renderer;
                        renderer.prepare(true);
                        renderer.bind();
                        renderer.unregisterSurface(surface, true);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally, so this throw statement is never reached; it only
            // lets the catch block end in a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

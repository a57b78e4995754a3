/*
 * Adapts an Image.Plane to ImageProxy.PlaneProxy by forwarding row stride, pixel stride and buffer
 * to the wrapped plane on each call, with nothing cached.
 */
package app.camera;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * Image plane wrapper
 */
public final class ImagePlaneWrapper implements ImageProxy.PlaneProxy {

    public final Image.Plane plane ;

    public ImagePlaneWrapper(Image.Plane plane) {
        this.plane = plane;
    }

    @Override
    public final int getRowStride() {
        return this.plane.getRowStride();
    }

    @Override
    public final int getPixelStride() {
        return this.plane.getPixelStride();
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.plane.getBuffer();
    }


}

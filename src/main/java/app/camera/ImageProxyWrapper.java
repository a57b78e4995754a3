/*
 * Exposes an android.media.Image through the ImageFrame interface. Size, format and the image
 * itself are read from the wrapped Image on each call, and close closes that Image. Planes and
 * frame info are built once in the constructor.
 */
package app.camera;

import android.graphics.Matrix;
import android.media.Image;

import usecase.FrameTags;

public final class ImageProxyWrapper implements ImageFrame {

    public final Image image;
    public final ImagePlaneWrapper[] planes;
    public final ClickHolder imageInfo;

    public ImageProxyWrapper(Image image) {
        this.image = image;
        Image.Plane[] wrappedPlanes = image.getPlanes();

        // A null plane array becomes an empty array, so getPlanes never returns null.
        if (wrappedPlanes != null) {
            this.planes = new ImagePlaneWrapper[wrappedPlanes.length];

            for (int i = 0; i < wrappedPlanes.length; i++) {
                this.planes[i] = new ImagePlaneWrapper(wrappedPlanes[i]);
            }
        } else {
            this.planes = new ImagePlaneWrapper[0];
        }

        // Frame info is fixed at construction, using empty tags, the image timestamp, 0 and an
        // identity matrix; later changes to the image are not reflected.
        this.imageInfo = new ClickHolder(FrameTags.EMPTY, image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final Image getImage() {
        return this.image;
    }

    @Override
    public final FrameInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public final ImagePlane[] getPlanes() {
        // Returns the internal array itself, so callers share it with this wrapper.
        return this.planes;
    }
}

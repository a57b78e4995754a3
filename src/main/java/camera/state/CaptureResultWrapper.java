/*
 * Adapts a CameraCaptureResult to ImageInfo. Exif population, the tag bundle and the timestamp are
 * each delegated straight to the wrapped result, which is stored exactly as passed in.
 */
package camera.state;

import androidx.camera.core.ImageInfo;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.TagBundle;

import utils.ExifDataBuilder;

/**
 * A wrapper class that directly wraps a {@link CameraCaptureResult}.
 */
public final class CaptureResultWrapper implements ImageInfo {

    public final CameraCaptureResult captureResult;

    public CaptureResultWrapper(CameraCaptureResult captureResult) {
        this.captureResult = captureResult;
    }

    @Override
    public void populateExifData(ExifDataBuilder exifDataBuilder) {
        // The builder is filled by the capture result alone; the wrapper adds nothing of its own.
        captureResult.populateExifData(exifDataBuilder);
    }

    @Override
    public TagBundle getTagBundle() {
        return captureResult.getTagBundle();
    }


    @Override
    public long getTimestamp() {
        return captureResult.getTimestamp();
    }
}

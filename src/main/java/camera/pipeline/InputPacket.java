/*
 * A value that pairs a ProcessingRequest with the ImageProxy captured for it. The constructor
 * rejects a null in either field with NullPointerException. Both fields take part in equality,
 * hash and text, so two packets match only if their request and their image compare equal.
 */
package camera.pipeline;

import androidx.camera.core.ImageProxy;

public final class InputPacket {
    public final ProcessingRequest processingRequest;
    public final ImageProxy imageProxy;

    public InputPacket(ProcessingRequest processingRequest, ImageProxy imageProxy) {
        // The checks run in field order, so when both are null the message names
        // processingRequest.
        if (processingRequest == null) {
            throw new NullPointerException("Null processingRequest");
        }
        this.processingRequest = processingRequest;
        if (imageProxy == null) {
            throw new NullPointerException("Null imageProxy");
        }
        this.imageProxy = imageProxy;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InputPacket) {
            InputPacket that = (InputPacket) o;
            return (this.processingRequest.equals(that.processingRequest))
                    && (this.imageProxy.equals(that.imageProxy));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same multiply-by-1000003 and XOR mix in field order: the request
        // first, then the image.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.processingRequest.hashCode();
        h$ *= 1000003;
        h$ ^= this.imageProxy.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "InputPacket{"
                + "processingRequest=" + processingRequest + ", "
                + "imageProxy=" + imageProxy
                + "}";
    }

}

/*
 * A Consumer that sends its argument to the owning CaptureController, chosen by kind. Kind 0
 * passes a ProcessingRequest to processRequest. Any other kind passes an ImageCaptureException to
 * onError.
 */
package camera.pipeline;

import androidx.camera.core.ImageCaptureException;

import androidx.core.util.Consumer;

public final class KindConsumer implements Consumer {
    public final CaptureController owner;
    public final int kind;

    public KindConsumer(CaptureController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg) {
        CaptureController controller = this.owner;
        switch (this.kind) {
            case 0:
                controller.processRequest((ProcessingRequest) arg);
                return;
            // Every kind other than 0 lands here, so the argument must be an ImageCaptureException
            // or the cast throws.
            default:
                controller.onError((ImageCaptureException) arg);
                return;
        }
    }
}

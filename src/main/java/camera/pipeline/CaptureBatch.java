/*
 * A plain holder that pairs a list of stages with the callback for one capture. The list passed in
 * is stored by reference.
 */
package camera.pipeline;

import java.util.ArrayList;
import java.util.List;

public final class CaptureBatch {
    public final List stages;
    public final CaptureListener callback;

    public CaptureBatch(ArrayList stages, CaptureCallback callback) {
        this.stages = stages;
        this.callback = callback;
    }
}

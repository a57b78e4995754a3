/*
 * Identifies a set of cameras by their ids, kept in the set's iteration order, so it can serve as
 * an equality and hash key.
 */
package camera.state;

import androidx.camera.core.impl.CameraInternal;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A key consisting of the camera ids of a {@link CameraInternal} set.
 */
public final class CameraSetKey {

    public final ArrayList cameraIds =
            new ArrayList<>();

    /** Creates a CameraSetKey */
    public CameraSetKey(LinkedHashSet<CameraInternal> cameraSet) {
        for (CameraInternal camera : cameraSet) {
            this.cameraIds.add(camera.getCameraInfoInternal().getCameraId());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CameraSetKey) {
            CameraSetKey otherKey = (CameraSetKey) other;
            // Order matters here: ArrayList.equals compares element by element, so ids [0, 1] and
            // [1, 0] give unequal keys.
            return this.cameraIds.equals(otherKey.cameraIds);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The value is derived only from the list, so keys that are equal always hash equally.
        return this.cameraIds.hashCode() * 53;
    }
}

package camera.state;

import androidx.camera.core.ZoomState;

/** Immutable implementation of a {@link ZoomState}. */
public final class ImmutableZoomState implements ZoomState {

    /**
     * Fields are final, so a snapshot never changes after construction and can be shared freely.
     */
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    /**
     * Creates an instance of {@link ZoomState} with values.
     *
     * @param zoomRatio     the zoom ratio.
     * @param maxZoomRatio  the max zoom ratio.
     * @param minZoomRatio  the min zoom ratio.
     * @param linearZoom    the linear zoom.
     */
    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom
                              ) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    /**
     * Creates an instance of {@link ImmutableZoomState} from a {@link ZoomState}.
     *
     * @param zoomState the zoom state.
     * @return an {@link ImmutableZoomState} instance.
     */
    public static ImmutableZoomState fromZoomState(ZoomState zoomState) {
        // Copies the current values, so later changes to the source are not reflected here.
        return new ImmutableZoomState(zoomState.getZoomRatio(), zoomState.getMaxZoomRatio(), zoomState.getMinZoomRatio(),
                zoomState.getLinearZoom());
    }

    /** {@inheritDoc} */
    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    /** {@inheritDoc} */
    @Override
    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    @Override
    public float getLinearZoom() {
        return linearZoom;
    }



    /** {@inheritDoc} */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableZoomState) {
            ImmutableZoomState that = (ImmutableZoomState) o;
            // Compares bit patterns instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // matching hashCode.
            return (Float.floatToIntBits(this.zoomRatio) ==
                    Float.floatToIntBits(that.zoomRatio))
                    && (Float.floatToIntBits(this.maxZoomRatio) ==
                    Float.floatToIntBits(that.maxZoomRatio))
                    && (Float.floatToIntBits(this.minZoomRatio) ==
                    Float.floatToIntBits(that.minZoomRatio))
                    && (Float.floatToIntBits(this.linearZoom) ==
                    Float.floatToIntBits(that.linearZoom));
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Multiply-then-xor over each field's bits; equal instances by equals always hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.zoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.maxZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.minZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.linearZoom);
        return h$;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "ImmutableZoomState{"
                + "zoomRatio=" + zoomRatio + ", "
                + "maxZoomRatio=" + maxZoomRatio + ", "
                + "minZoomRatio=" + minZoomRatio + ", "
                + "linearZoom=" + linearZoom
                + "}";
    }

}

/*
 * A value that holds an image edge and a request edge together with an input and an output format.
 * All four fields take part in equals, hashCode and toString. Neither edge is checked for null in
 * the constructor, yet equals and hashCode call methods on both, so a null edge makes them throw
 * NullPointerException.
 */
package camera.pipeline;

import androidx.camera.core.processing.Edge;

public final class OutputEdges {

    public final Edge imageEdge;
    public final Edge requestEdge;
    public final int inputFormat;
    public final int outputFormat;

    public OutputEdges(
            Edge imageEdge,
            Edge requestEdge,
            int inputFormat,
            int outputFormat) {
        this.imageEdge = imageEdge;
        this.requestEdge = requestEdge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = true;
        if (o == this) {
            return true;
        }
        if (o instanceof OutputEdges) {
            OutputEdges that = (OutputEdges) o;
            // Both edges must compare equal and both formats must match. The && chain stops at the
            // first mismatch.
            equals = (this.imageEdge.equals(that.imageEdge))
                    && (this.requestEdge.equals(that.requestEdge))
                    && (this.inputFormat == that.inputFormat)
                    && (this.outputFormat == that.outputFormat);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // There are four rounds of multiplying by 1000003 and XOR-ing, one for each field in
        // declaration order. Swapping the two format values usually changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.imageEdge.hashCode();
        h$ *= 1000003;
        h$ ^= this.requestEdge.hashCode();
        h$ *= 1000003;
        h$ ^= this.inputFormat;
        h$ *= 1000003;
        h$ ^= this.outputFormat;
        return h$;
    }

    @Override
    public final String toString() {
        // Example output: Out{imageEdge=A, requestEdge=B, inputFormat=1, outputFormat=2}.
        return "Out{"
                + "imageEdge=" + imageEdge + ", "
                + "requestEdge=" + requestEdge + ", "
                + "inputFormat=" + inputFormat + ", "
                + "outputFormat=" + outputFormat
                + "}";
    }

}

/*
 * An immutable value that holds a processing edge with an input format and an output format. All
 * three fields take part in equals, hashCode and toString. The edge is not null-checked, but
 * equals and hashCode call methods on it, so a null edge makes them throw NullPointerException.
 */
package camera.pipeline;

import androidx.camera.core.processing.Edge;

public final class InputEdgeFormat {

    public final Edge edge;
    public final int inputFormat;
    public final int outputFormat;

    public InputEdgeFormat(Edge edge, int inputFormat, int outputFormat) {
        this.edge = edge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = true;
        if (o == this) {
            return true;
        }
        if (o instanceof InputEdgeFormat) {
            InputEdgeFormat that = (InputEdgeFormat) o;
            // The && chain stops at the first mismatch, and the edges are compared with their own
            // equals.
            equals = (this.edge.equals(that.edge))
                    && (this.inputFormat == that.inputFormat)
                    && (this.outputFormat == that.outputFormat);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so order matters:
        // (edge, 1, 2) and (edge, 2, 1) usually hash differently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.edge.hashCode();
        h$ *= 1000003;
        h$ ^= this.inputFormat;
        h$ *= 1000003;
        h$ ^= this.outputFormat;
        return h$;
    }

    @Override
    public final String toString() {
        // Example output: In{edge=E, inputFormat=1, outputFormat=2}.
        return "In{"
                + "edge=" + edge + ", "
                + "inputFormat=" + inputFormat + ", "
                + "outputFormat=" + outputFormat
                + "}";
    }

}

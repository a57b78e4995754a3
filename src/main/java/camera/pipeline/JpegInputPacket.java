/*
 * A value that pairs a Packet with the JPEG quality to encode it at. The packet must not be null,
 * the quality is stored without a range check, and both fields take part in equals, hashCode and
 * toString.
 */
package camera.pipeline;

import androidx.camera.core.processing.Packet;

public final class JpegInputPacket {

    public final Packet packet;
    public final int jpegQuality;

    public JpegInputPacket(Packet packet, int jpegQuality) {
        if (packet == null) {
            throw new NullPointerException("Null packet");
        }
        this.packet = packet;
        // Any int is accepted as quality, including values outside 0 to 100.
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof JpegInputPacket) {
            JpegInputPacket that = (JpegInputPacket) o;
            return (this.packet.equals(that.packet))
                    && (this.jpegQuality == that.jpegQuality);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: the same packet with quality 90 and with quality 95 gives the same value before
        // the last XOR, so the two hashes differ.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.packet.hashCode();
        h$ *= 1000003;
        h$ ^= this.jpegQuality;
        return h$;
    }

    @Override
    public final String toString() {
        return "In{"
                + "packet=" + packet + ", "
                + "jpegQuality=" + jpegQuality
                + "}";
    }

}

/*
 * Value encoder chosen by type. Type 0 writes obj as a JSON string, and any other type casts obj
 * to Boolean and writes a JSON boolean. Pairing an encoder with the wrong kind of object fails
 * with ClassCastException.
 */
package encoding.json;

import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int type;

    public PrimitiveEncoder(int type) {
        this.type = type;
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object obj, ValueEncoderContext valueEncoderContext) throws IOException {
        switch (this.type) {
            case 0:
                valueEncoderContext.add((String) obj);
                return;
            default:
                valueEncoderContext.addBoolean(((Boolean) obj).booleanValue());
                return;
        }
    }
}

/*
 * Object encoder chosen by an int type. Type 1 writes a Map.Entry as two members named by
 * JsonConstants' key and value descriptors. Every other type, including the 0 used as the
 * builder's fallback, throws EncodingException naming the value's class.
 */
package encoding.json;

import com.google.firebase.encoders.EncodingException;

import encoding.DataEncoder;
import encoding.ObjectEncoderContext;

import encodingsupport.JsonConstants;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements DataEncoder {
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override // encoding.DataEncoder
    public final void encode(Object obj, ObjectEncoderContext objectEncoderContext) throws IOException {
        switch (this.type) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Charset charset = JsonConstants.charset;
                // The key member is always written before the value member. Both go through the
                // context's add, so nested keys or values are dispatched by type again.
                objectEncoderContext.add(JsonConstants.keyDescriptor, entry.getKey());
                objectEncoderContext.add(JsonConstants.valueDescriptor, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}

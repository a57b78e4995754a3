/*
 * Collects JSON encoder registrations in two maps: one for encoders that write a whole JSON
 * object, and one for encoders that write a single bare value. Each put also removes the class
 * from the other map, so a class sits in at most one of them. The constructor seeds String,
 * Boolean and Date as value encoders. It sets the fallback to the shared type-0 MapEntryEncoder,
 * which throws for any type it is given.
 */
package encoding.json;

import encoding.DataEncoder;

import encoderconfig.DataEncoderBuilder;

import java.util.Date;
import java.util.HashMap;

public final class JsonDataEncoderBuilder implements DataEncoderBuilder {
    public static final PrimitiveEncoder STRING_ENCODER;
    public static final PrimitiveEncoder BOOLEAN_ENCODER;
    public static final PlantDetailState DATE_ENCODER;
    public static final MapEntryEncoder OBJECT_ENCODER;
    /**
     * Keyed by exact Class. JsonValueWriter consults this map before valueEncoders.
     */
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final MapEntryEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    static {
        MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(0);
        OBJECT_ENCODER = mapEntryEncoder;
        STRING_ENCODER = new PrimitiveEncoder(0);
        BOOLEAN_ENCODER = new PrimitiveEncoder(1);
        DATE_ENCODER = new PlantDetailState();
    }

    public JsonDataEncoderBuilder() {
        MapEntryEncoder mapEntryEncoder = OBJECT_ENCODER;
        this.fallbackEncoder = mapEntryEncoder;
        this.ignoreNullValues = false;
        valueEncoders.put(String.class, STRING_ENCODER);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final DataEncoderBuilder registerEncoder(Class cls, DataEncoder dataEncoder) {
        objectEncoders.put(cls, dataEncoder);
        // Keeps the two maps disjoint. Registering a class here overrides a built-in value encoder
        // for it, such as the one for String.
        valueEncoders.remove(cls);
        return this;
    }
}

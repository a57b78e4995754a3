/*
 * Serialises Java values to JSON through android.util.JsonWriter, serving as both the object
 * context and the value context that encoders write into. encodeValue picks a form by runtime type
 * in a fixed order: null, Number, arrays (byte[] as Base64), Collection, Map, then a registered
 * object encoder, a registered value encoder, Enum, and finally the fallback encoder. Registered
 * encoders call back into add, addInt and the other adders, which write name/value pairs into the
 * object that encodeValue opened. Nesting therefore recurses through encodeValue on the one shared
 * JsonWriter.
 */
package encoding.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import encoding.DataEncoder;
import encoding.Encoder;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final DataEncoder fallbackEncoder;
    public final boolean ignoreNullValues;
    public final JsonWriter writer;
    /**
     * Starts true. checkActive throws IllegalStateException whenever it is false.
     */
    public boolean active = true;

    public JsonValueWriter(Writer writer, HashMap hashMap, HashMap hashMap2, MapEntryEncoder mapEntryEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = mapEntryEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public final void checkActive() {
        if (this.active) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }

    /**
     * Writes one named member. With ignoreNullValues set, a null value drops both name and value,
     * so the key is absent. Otherwise the name is followed by JSON null. Non-null values go
     * through encodeValue.
     */
    public final JsonValueWriter encodeObject(Object obj, String str) throws IOException {
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            checkActive();
            JsonWriter jsonWriter = this.writer;
            jsonWriter.name(str);
            return encodeValue(obj);
        }
        checkActive();
        JsonWriter jsonWriter2 = this.writer;
        jsonWriter2.name(str);
        if (obj == null) {
            jsonWriter2.nullValue();
            return this;
        }
        return encodeValue(obj);
    }

    /**
     * Writes obj as one unnamed JSON value. Inside an object the caller must write the name first,
     * as encodeObject does.
     */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so a byte array becomes one Base64 string without line
                // breaks rather than a JSON array of numbers.
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            // Primitive arrays are written element by element, e.g. new int[]{1, 2} becomes [1,2].
            // Object arrays recurse per element, so nested arrays, collections and maps are
            // expanded.
            jsonWriter.beginArray();
            int index = 0;
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof long[]) {
                long[] jArr = (long[]) obj;
                int length = jArr.length;
                while (index < length) {
                    long value = jArr[index];
                    checkActive();
                    jsonWriter.value(value);
                    index++;
                }
            } else if (obj instanceof double[]) {
                for (double d2 : (double[]) obj) {
                    jsonWriter.value(d2);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                for (Object obj2 : (Number[]) obj) {
                    encodeValue(obj2);
                }
            } else {
                for (Object obj3 : (Object[]) obj) {
                    encodeValue(obj3);
                }
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Collection) {
            // Elements are written in iteration order, so a List keeps its order and a HashSet
            // gives no fixed order.
            Iterator iterator = ((Collection) obj).iterator();
            jsonWriter.beginArray();
            while (iterator.hasNext()) {
                encodeValue(iterator.next());
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeObject(entry.getValue(), (String) key);
                } catch (ClassCastException exception) {
                    // A key that fails the String cast is reported as EncodingException, naming
                    // the key and its class and keeping the cast failure as the cause.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[] { key, key.getClass() }), exception);
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            Class objectClass = obj.getClass();
            // The lookup uses the exact runtime class, so a subclass of a registered class does
            // not match. The encoder's field calls land between the begin and end of the object.
            Encoder objectEncoder = (DataEncoder) objectEncoders.get(objectClass);
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            Class valueClass = obj.getClass();
            // Value encoders write one bare value through add(String) or addBoolean, with no
            // surrounding object.
            Encoder valueEncoder = (ValueEncoder) valueEncoders.get(valueClass);
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                // An enum implementing NumberedEnum is written as its number. Any other enum is
                // written as its name, e.g. a constant RED becomes "RED".
                if (obj instanceof NumberedEnum) {
                    int number = ((NumberedEnum) obj).getNumber();
                    checkActive();
                    jsonWriter.value(number);
                } else {
                    String name = ((Enum) obj).name();
                    checkActive();
                    jsonWriter.value(name);
                }
                return this;
            } else {
                // Reached for any type with no registration. With the builder's default fallback
                // (type 0), this throws EncodingException after the object has already been
                // opened.
                jsonWriter.beginObject();
                fallbackEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
        }
    }

    @Override // encoding.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        return encodeObject(obj, fieldDescriptor.name);
    }

    @Override // encoding.ObjectEncoderContext
    public final ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override // encoding.ObjectEncoderContext
    public final ObjectEncoderContext addDouble(FieldDescriptor fieldDescriptor, double d2) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(d2);
        return this;
    }

    @Override // encoding.ObjectEncoderContext
    public final ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override // encoding.ObjectEncoderContext
    public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String str = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override // encoding.ValueEncoderContext
    public final ValueEncoderContext add(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @Override // encoding.ValueEncoderContext
    public final ValueEncoderContext addBoolean(boolean value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }
}

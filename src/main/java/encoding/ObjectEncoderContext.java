package encoding;

import java.io.IOException;

/** Facilitates the task of encoding subfields of an object tree to be encoded. */
public interface ObjectEncoderContext {
  /**
   * Each method returns a context so calls can be chained. Write errors surface as IOException.
   */
  ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

  ObjectEncoderContext addDouble(FieldDescriptor field, double value) throws IOException;

  ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;

  ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;

  ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;
}

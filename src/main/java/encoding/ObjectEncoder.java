package encoding;

import java.io.IOException;

/**
 * Implementations write obj through ctx. Write failures surface as IOException.
 */
public interface ObjectEncoder {
  /**
   * Encodes the given object.
   *
   * @param obj is the object to serialize.
   * @param ctx is the context given to the object to serialize itself.
   */
  void encode(Object obj, Object ctx) throws IOException;
}

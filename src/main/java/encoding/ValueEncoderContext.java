package encoding;

import java.io.IOException;

/** Context provided to the custom encoders. */
public interface ValueEncoderContext {

  /** Encodes the value provided as a string. */
  ValueEncoderContext add(String value) throws IOException;

  /** Encodes the boolean value provided. */
  ValueEncoderContext addBoolean(boolean value) throws IOException;
}

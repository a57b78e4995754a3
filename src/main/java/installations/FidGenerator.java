package installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {

  public static final byte FID_PREFIX_BITS = Byte.parseByte("01110000", 2);
  public static final byte LOW_BITS_MASK = Byte.parseByte("00001111", 2);

  public static String generateFid() {
    UUID uuid = UUID.randomUUID();

    // Sixteen UUID bytes plus one spare byte at index 16.
    ByteBuffer buf = ByteBuffer.wrap(new byte[17]);
    buf.putLong(uuid.getMostSignificantBits());
    buf.putLong(uuid.getLeastSignificantBits());

    byte[] tempArray = buf.array();

    // keep the original first byte in the spare last byte, then replace its high bits with the prefix
    tempArray[16] = tempArray[0];
    tempArray[0] = (byte) ((tempArray[0] & LOW_BITS_MASK) | FID_PREFIX_BITS);

    // Flags 11 mean URL_SAFE, NO_WRAP and NO_PADDING. 17 bytes encode to 23 characters, of which
    // 22 are kept.
    return new String(Base64.encode(tempArray, 11), Charset.defaultCharset()).substring(0, 22);
  }
}

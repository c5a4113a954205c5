package X;

/** Byte encodings of the call protocol. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The bytes in Base64 (no line breaks), as the offer's content carries them. */
    public static byte[] encodeBytes(byte[] bytes) {
        // NO_WRAP leaves out the line breaks the default flags add every 76 characters.
        return android.util.Base64.encode(bytes, android.util.Base64.NO_WRAP);
    }
}

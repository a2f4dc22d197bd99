/*
 * Holds the standard Base64 alphabet, with '+' and '/' at indexes 62 and 63, as UTF-8 bytes built
 * once when the class loads.
 */
package unnamed;

import okio.ByteString;

public abstract class Base64Tables {
    public static final byte[] ENCODE_ALPHABET;

    static {
        ByteString byteString = ByteString.EMPTY;
        ENCODE_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

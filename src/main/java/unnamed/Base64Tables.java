package unnamed;

public abstract class Base64Tables {
    public static final byte[] ENCODE_ALPHABET;

    static {
        ByteString byteString = ByteString.m;
        // Standard alphabet, with '+' and '/' at indexes 62 and 63.
        ENCODE_ALPHABET = XtreamParser.byteStringOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").j;
        XtreamParser.byteStringOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

package unnamed;

import java.util.Arrays;

public abstract class HexUtil {
    // Maps ASCII '0'-'9' to 0-9 and letters of either case to 10-35; everything else is -1
    public static final byte[] hexDecodeTable;

    static {
        // Only 128 entries, so callers must check that a char is below 128 before indexing.
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        byte b = 0;
        for (int i = 0; i < 10; i++) {
            table[i + 48] = (byte) i;
        }
        while (b < 26) {
            byte value = (byte) (b + 10);
            table[b + 65] = value;
            table[b + 97] = value;
            // b is a byte, but the bound 26 keeps it far below overflow.
            b = (byte) (b + 1);
        }
        hexDecodeTable = table;
    }
}

package unnamed;

import java.math.BigInteger;

/**
 * Holds one int constant, set once when the class loads.
 */
public abstract class HashConstants {
    public static final int zero;

    static {
        zero = 0;
        // The number is built but not kept.
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
    }
}

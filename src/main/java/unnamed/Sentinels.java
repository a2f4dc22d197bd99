/*
 * Holds a shared Duration constant built from the value 0.
 */
package unnamed;

public abstract class Sentinels {
    public static final Duration ZERO = new Duration(0);
}

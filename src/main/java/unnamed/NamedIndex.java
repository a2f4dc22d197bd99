/*
 * Pairs a name with an int index and exposes the strings "0" and "1" as the constants OFF and ON.
 */
package unnamed;

public final class NamedIndex implements go1 {
    public static final String OFF;
    public static final String ON;
    public final String name;
    public final int index;

    static {
        String name = g44.a;
        OFF = "0";
        ON = "1";
    }

    public NamedIndex(final String name, final int index) {
        this.name = name;
        this.index = index;
    }
}

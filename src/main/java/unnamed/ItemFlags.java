/*
 * Mutable holder for one int value and three boolean flags, with no behaviour of its own.
 */
package unnamed;

public final class ItemFlags {
    public int value;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
}

/*
 * Singleton vg whose only behaviour of its own is printing as Dimension.Undefined.
 */
package unnamed;

public final class UndefinedDimension extends vg {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}

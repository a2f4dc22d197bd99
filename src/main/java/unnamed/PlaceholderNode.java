/*
 * Singleton operation that passes only slots and manager to u42.o and ignores its other arguments.
 */
package unnamed;

public final class PlaceholderNode extends ek2 {
    public static final PlaceholderNode INSTANCE = new PlaceholderNode(0, 0, 3);

    @Override
    public final void a(pb0 arguments, yd applier, qi3 slots, b43 manager, fk2 context) {
        u42.o(slots, manager);
    }

    public PlaceholderNode(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}

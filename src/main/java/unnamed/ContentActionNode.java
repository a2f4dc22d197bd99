/*
 * Singleton operation that takes object argument 0 as a value and object argument 1 as a d31, and
 * passes both to the applier's l.
 */
package unnamed;

public final class ContentActionNode extends ek2 {
    public static final ContentActionNode INSTANCE = new ContentActionNode(0, 2, 1);

    @Override
    public final void a(pb0 arguments, yd applier, qi3 slots, b43 manager, fk2 context) {
        Object value = arguments.e(0);
        applier.l((d31) arguments.e(1), value);
    }

    public ContentActionNode(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}

/*
 * Supplies a rectangle outline for a packed size, extended by density.U(30.0f) at both ends of one
 * axis. TOP_SHAPE (kind 0) extends the second and fourth g23 arguments, and START_SHAPE (kind 1)
 * extends the first and third.
 */
package unnamed;

public final class DirectionalShape implements pg3 {
    public static final DirectionalShape TOP_SHAPE;
    public static final DirectionalShape START_SHAPE;
    public final byte kind;

    static {
        TOP_SHAPE = new DirectionalShape((byte)0);
        START_SHAPE = new DirectionalShape((byte)1);
    }

    public DirectionalShape(final byte kind) {
        this.kind = kind;
    }

    /**
     * n holds one float in its high 32 bits and one in its low 32 bits. For kind 1, a high value
     * of 100 and an extra of 30 give a span from -30 to 130, and kinds other than 0 and 1 pass n
     * unchanged to ig1.a.
     */
    @Override
    public final qh1 a(final long n, final qo1 direction, final jg0 density) {
        switch (this.kind) {
            default: {
                return new yk2(ig1.a(0L, n));
            }
            case 1: {
                final float extra = density.U(30.0f);
                return new yk2(new g23(-extra, 0.0f, Float.intBitsToFloat((int)(n >> 32)) + extra, Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))));
            }
            case 0: {
                final float extra = density.U(30.0f);
                return new yk2(new g23(0.0f, -extra, Float.intBitsToFloat((int)(n >> 32)), Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)) + extra));
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 2: {
                return "RectangleShape";
            }
        }
    }
}

/*
 * a() returns source.j(flag), passing the flag fixed at construction on each call.
 */
package unnamed;

public final class MillisSupplier implements hh2 {
    public final lv3 source;
    public final boolean flag;

    public MillisSupplier(lv3 source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final long a() {
        return this.source.j(this.flag);
    }
}

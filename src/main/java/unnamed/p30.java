package unnamed;

import java.util.List;

/**
 * Forwards every call to upstream j unchanged. The sources are only kept, as k, after passing
 * through de1.j.
 */
public final class p30 implements oe3 {
    public final oe3 j;
    public final de1 k;

    public p30(oe3 upstream, List sources) {
        this.j = upstream;
        this.k = de1.j(sources);
    }

    @Override
    public final boolean b() {
        return this.j.b();
    }

    @Override
    public final long i() {
        return this.j.i();
    }

    @Override
    public final boolean q(xx1 info) {
        return this.j.q(info);
    }

    @Override
    public final long r() {
        return this.j.r();
    }

    @Override
    public final void x(long value) {
        this.j.x(value);
    }
}

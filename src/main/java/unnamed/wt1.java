/*
 * Keeps a j8 registration and a holder A that starts as jf1.J(null). J0 stores this object in x's
 * field a, calling hg1.c first if a is already set. K0 hands it to x.k, and w stores its argument
 * in A.
 */
package unnamed;

public final class wt1 extends i92 implements z30, q41 {
    public j8 x;
    public bu1 y;
    public lv3 z;
    public final qo2 A;

    public wt1(j8 x, bu1 y, lv3 z) {
        this.x = x;
        this.y = y;
        this.z = z;
        A = jf1.J(null);
    }

    @Override
    public final void J0() {
        j8 tmimn = this.x;
        if (tmimn.a != null) {
            hg1.c("Expected textInputModifierNode to be null");
        }

        tmimn.a = this;
    }

    @Override
    public final void K0() {
        this.x.k(this);
    }

    @Override
    public final void w(uf2 uf) {
        this.A.setValue(uf);
    }
}

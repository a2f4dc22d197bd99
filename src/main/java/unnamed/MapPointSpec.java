/*
 * Holds a kind and an amount and copies both into an nv0: c() builds a new one and f() overwrites
 * an existing one. Equality and hashing use both fields.
 */
package unnamed;

final class MapPointSpec extends n92 {
    public final gi0 kind;
    public final float amount;

    public MapPointSpec(gi0 kind, float amount) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public final i92 c() {
        nv0 nv0Var = new nv0();
        nv0Var.x = this.kind;
        nv0Var.y = this.amount;
        return nv0Var;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapPointSpec)) {
            return false;
        }
        MapPointSpec mapPointSpec = (MapPointSpec) obj;
        // kind is compared by reference. Float.compare makes NaN equal to NaN and treats 0.0 and
        // -0.0 as different.
        if (this.kind != mapPointSpec.kind || Float.compare(this.amount, mapPointSpec.amount) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(i92 i92Var) {
        nv0 nv0Var = (nv0) i92Var;
        nv0Var.x = this.kind;
        nv0Var.y = this.amount;
    }

    public final int hashCode() {
        return Float.hashCode(this.amount) + this.kind.hashCode() * 31;
    }
}

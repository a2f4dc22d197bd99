/*
 * Composable body that passes a LabelItem's c to dw3.b along with mc4.C(g92.a, 12.0f) and one of
 * two long constants, chosen by item.d.
 */
package unnamed;

public final class LabelComposable implements Transform {
    public final LabelItem label;

    public LabelComposable(LabelItem label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        io scope = (io) obj;
        ((Boolean) obj2).getClass();
        w31 composer = (w31) obj3;
        int changed = ((Number) obj4).intValue();
        scope.getClass();
        // When composer.S rejects the changed bits, composer.V() runs in place of the body.
        if (composer.S(changed & 1, (changed & 129) != 128)) {
            LabelItem item = this.label;
            dw3.b(item.c, mc4.C(g92.a, 12.0f), item.d ? -41459289243516928L : -2823571629932544L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
        } else {
            composer.V();
        }
        return t24.a;
    }
}

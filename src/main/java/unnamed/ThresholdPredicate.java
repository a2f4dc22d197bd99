/*
 * Two-argument function object. j builds a new instance through u, holding the float argument, and
 * that instance's w returns whether the float is greater than zero.
 */
package unnamed;

public final class ThresholdPredicate extends qq3 implements d31 {
    public float value;

    public ThresholdPredicate(int arity, b70 completion) {
        super(arity, completion);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        return ((ThresholdPredicate) u((b70) obj2, floatValue)).w(t24.a);
    }

    @Override
    public final b70 u(b70 completion, Object obj) {
        // Each call gets a fresh instance to hold the float, so the receiver's own value is never
        // changed.
        ThresholdPredicate predicate = new ThresholdPredicate(2, completion);
        predicate.value = ((Number) obj).floatValue();
        return predicate;
    }

    @Override
    public final Object w(Object obj) {
        float f = this.value;
        pe1.K(obj);
        return Boolean.valueOf(f > 0.0f);
    }
}

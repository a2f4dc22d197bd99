/*
 * Suspend lambda over three numbers and a continuation. s unboxes the three Numbers to ints,
 * creates a fresh instance of the same variant bound to the continuation, stores the ints and runs
 * its body through w(unit). The body passes its argument to pe1.K, then wraps the stored ints in
 * TripleIntResult for variant 0 or TripleIntResultAlt for any other variant. A new instance per
 * call keeps each invocation's ints separate.
 */
package unnamed;

public final class TripleIntCreator extends qq3 implements f31 {
    public final byte variant;
    public int first;
    public int second;
    public int third;

    public TripleIntCreator(int arity, b70 continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object s(Object obj, Object obj2, Object obj3, Object obj4) {
        t24 unit = t24.a;
        Number number = (Number) obj;
        switch (this.variant) {
            default: {
                int firstValue = number.intValue();
                int secondValue = ((Number) obj2).intValue();
                int thirdValue = ((Number) obj3).intValue();
                b70 continuation = (b70) obj4;
                // Arity 4 matches the four arguments of s. A non-Number argument fails with
                // ClassCastException at the casts above.
                TripleIntCreator creator = new TripleIntCreator(4, continuation, (byte) 1);
                creator.first = firstValue;
                creator.second = secondValue;
                creator.third = thirdValue;
                return creator.w(unit);
            }
            case 0: {
                int firstValue = number.intValue();
                int secondValue = ((Number) obj2).intValue();
                int thirdValue = ((Number) obj3).intValue();
                b70 continuation = (b70) obj4;
                TripleIntCreator creator = new TripleIntCreator(4, continuation, (byte) 0);
                creator.first = firstValue;
                creator.second = secondValue;
                creator.third = thirdValue;
                return creator.w(unit);
            }
        }
    }

    @Override
    public final Object w(Object obj) {
        switch (this.variant) {
            default: {
                int firstValue = this.first;
                int secondValue = this.second;
                int thirdValue = this.third;
                pe1.K(obj);
                return new TripleIntResultAlt(firstValue, secondValue, thirdValue);
            }
            case 0: {
                int firstValue = this.first;
                int secondValue = this.second;
                int thirdValue = this.third;
                pe1.K(obj);
                return new TripleIntResult(firstValue, secondValue, thirdValue);
            }
        }
    }
}

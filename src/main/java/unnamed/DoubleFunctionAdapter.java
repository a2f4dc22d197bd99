package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 mapper, byte kind) {
        this.kind = kind;
        this.function = mapper;
    }

    @Override
    public final double applyAsDouble(double d) {
        Number mapped;
        // Both branches do the same thing. function must be a Function1 returning a non-null
        // Number, or the cast or unboxing throws.
        switch (kind) {
            case 0:
                mapped = (Number) ((Function1) this.function).invoke(Double.valueOf(d));
                break;
            default:
                mapped = (Number) ((Function1) this.function).invoke(Double.valueOf(d));
                break;
        }
        return mapped.doubleValue();
    }
}

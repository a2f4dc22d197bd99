package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final Mapper function;

    public DoubleFunctionAdapter(Mapper mapper, byte kind) {
        this.kind = kind;
        this.function = mapper;
    }

    @Override
    public final double applyAsDouble(double d) {
        Number mapped;
        // Both branches do the same thing. function must be a NumberMapper returning a non-null
        // Number, or the cast or unboxing throws.
        switch (kind) {
            case 0:
                mapped = (Number) ((NumberMapper) this.function).map(Double.valueOf(d));
                break;
            default:
                mapped = (Number) ((NumberMapper) this.function).map(Double.valueOf(d));
                break;
        }
        return mapped.doubleValue();
    }
}

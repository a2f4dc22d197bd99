package unnamed;

import kotlin.jvm.functions.Function1;

/** The keys of the fixed tiles: kind 15 the empty-home row's ("empty:N"), kind 16 the welcome row's ("welcome:N"). */
public final class ConstantKey implements Function1 {
    public final byte kind;

    public ConstantKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return (kind == 15 ? "empty:" : "welcome:") + index;
    }
}

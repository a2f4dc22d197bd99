package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 5: the root's key filter; keys go on to the screens (the grids read columnCount). */
public final class RootKeyFilter implements Function1 {
    public final int[] columnCount;
    public final byte kind;

    public RootKeyFilter(int[] columnCount, byte kind) {
        this.columnCount = columnCount;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        return Boolean.FALSE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

// Default-value factories of composition locals, merged into one class; kind selects the value.
public final class ShapeSpec implements Function0<Object> {

    public final byte kind;

    public ShapeSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // FocusMemoryLocals: no focus memory and no screen key unless a screen provides them.
                return null;
        }
    }
}

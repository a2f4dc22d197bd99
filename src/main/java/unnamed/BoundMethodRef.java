/*
 * Wraps a bound method reference as a zero-argument function whose invoke calls isScrolling on the
 * bound receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound method reference; kinds 6 (Home) and 14 (Search) are HomeListState::isScrolling. */
public final class BoundMethodRef extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The receiver must be a HomeListState; any other bound object fails the cast whatever
        // kind is set.
        return ((HomeListState) this.receiver).isScrolling();
    }
}

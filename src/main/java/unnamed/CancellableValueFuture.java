/*
 * A future that counts as cancelled only while its state holds a PreallocatedException.
 */
package unnamed;

public final class CancellableValueFuture extends AbstractValueFuture implements ValueFuture {
    @Override
    public final boolean isCancelled() {
        return this.state instanceof PreallocatedException;
    }
}

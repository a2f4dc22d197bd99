/*
 * A PayloadHandler with no fields or methods of its own, built from a Payload.
 */
package unnamed;

public final class DelegatingFactory implements PayloadHandler {
    public DelegatingFactory(Payload payload) {
    }
}

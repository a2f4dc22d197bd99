/*
 * Wraps one ElementValue as a single coroutine context element under the shared static Key.
 * minusKey forwards to ContextElements.getElement, get to ContextElements.minusKeyOf, and plus to
 * ContextElements.plusContext.
 */
package unnamed;

public final class ContextElement implements CoroutineElement {
    public static final ElementKey Key = new ElementKey((byte) 17);
    public final ElementValue element;

    @Override
    public final CoroutineElement minusKey(CoroutineKey key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        // Only this element is visited, so operation runs exactly once, with initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextHolder get(CoroutineKey key) {
        return ContextElements.minusKeyOf(this, key);
    }

    @Override
    public final CoroutineKey getKey() {
        return Key;
    }

    @Override
    public final CoroutineContextHolder plus(CoroutineContextHolder context) {
        return ContextElements.plusContext(this, context);
    }

    public ContextElement(ElementValue element) {
        this.element = element;
    }
}

/*
 * Coroutine context element keyed by a ThreadLocal and holding a value to install in it. get and
 * minusKey match only the key built from the same thread-local. swap installs the value and
 * returns the previous one, which set can put back.
 */
package unnamed;

public final class ThreadLocalContextElement implements ContextElement {

    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContextElement(Object obj, ThreadLocal threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        // Equality of ThreadLocalKey decides the match, and a key for another thread-local gives
        // null.
        if (this.key.equals(contextKey)) {
            return this;
        }
        return null;
    }

    @Override
    public final Object fold(SuspendFunction suspendFunction, Object obj) {
        return suspendFunction.invoke(obj, this);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey contextKey) {
        // Removing its own key leaves the empty context; any other key leaves this element as it
        // is.
        return this.key.equals(contextKey) ? EmptyContext.INSTANCE : this;
    }

    public final void set(Object obj) {
        this.threadLocal.set(obj);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return Layouts.combine(this, context);
    }

    // Installs this element's value and returns the previous one
    public final Object swap() {
        ThreadLocal threadLocal = this.threadLocal;
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}

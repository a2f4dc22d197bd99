/*
 * Coroutine wrapper that saves a context and a value in a ThreadLocal and restores them when it
 * completes. The constructor adds et.m to the context if it is missing. Unless the parent context
 * holds an f80 under o4.Q, it also captures vg.d0(modifier, null), applies it with vg.V and saves
 * both through n0. q restores any saved entry and then resumes the parent m with r14.K(obj),
 * bracketed by vg.d0 and vg.V on the parent's context.
 */
package unnamed;

public final class p24 extends ia3 {
    public final ThreadLocal n = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    public p24(b70 parent, CoroutineContext2 modifier) {
        super(parent, modifier.get(et.m) == null ? modifier.plus(et.m) : modifier);
        if (parent.g().get(o4.Q) instanceof f80) {
            return;
        }

        Object obj = vg.d0(modifier, null);
        vg.V(modifier, obj);
        this.n0(modifier, obj);
    }

    // Clears the saved context; returns false if it had already been taken
    public final boolean m0() {
        // Returns false only when the flag is set and the slot is already empty; the slot is
        // cleared in every case.
        boolean notSet = threadLocalIsSet && n.get() == null;
        n.remove();
        return !notSet;
    }

    public final void n0(CoroutineContext2 context, Object scope) {
        threadLocalIsSet = true;
        n.set(new co2(context, scope));
    }

    @Override
    public final void q(Object obj) {
        if (threadLocalIsSet) {
            co2 entry = (co2) n.get();
            if (entry != null) {
                vg.V((CoroutineContext2) entry.j, entry.k);
            }
            n.remove();
        }
        Object result = r14.K(obj);
        b70 continuation = this.m;
        CoroutineContext2 context = continuation.g();
        p24 coroutine = null;
        Object oldValue = vg.d0(context, null);
        if (oldValue != vg.q) {
            coroutine = db0.V(continuation, context, oldValue);
        }

        try {
            this.m.i(result);
        } finally {
            // The parent's context is restored only when no db0.V wrapper was made or that
            // wrapper's m0 returns true.
            if (coroutine == null || coroutine.m0()) {
                vg.V(context, oldValue);
            }
        }
    }

}

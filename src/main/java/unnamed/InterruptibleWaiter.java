/*
 * Lets another thread cancel a wait by interrupting the thread that built this object. The
 * four-value state in _state$volatile is changed by compare-and-swap through Unsafe. State 0 is
 * open; wakeUp moves it to 1, while interruptWaiter moves it to 2, interrupts, then sets 3.
 * Whichever call wins the swap from 0 decides the outcome.
 */
package unnamed;

import sun.misc.Unsafe;

public final class InterruptibleWaiter extends WaiterBase {
    public static final long stateOffset;
    public final Thread thread;
    private volatile int _state$volatile;
    public gj0 handle;

    /**
     * Captures the current thread, so the object must be built on the thread that may later be
     * interrupted.
     */
    public InterruptibleWaiter() {
        super();
        this.thread = Thread.currentThread();
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final void interruptWaiter(Throwable throwable) {
        final Unsafe unsafe = UnsafeAccess.UNSAFE;
        final long stateOffset = InterruptibleWaiter.stateOffset;
        while (true) {
            final int intVolatile = unsafe.getIntVolatile(this, stateOffset);
            if (intVolatile == 0) {
                // A failed swap means the state changed in the meantime, so the loop reads it
                // again.
                if (unsafe.compareAndSwapInt(this, InterruptibleWaiter.stateOffset, 0, 2)) {
                    break;
                }
                continue;
            }
            else {
                if (intVolatile != 1 && intVolatile != 2 && intVolatile != 3) {
                    throwIllegalState(intVolatile);
                    // Never reached, since throwIllegalState always throws; it only ends the path
                    // for the compiler.
                    throw null;
                }
                return;
            }
        }
        this.thread.interrupt();
        // 3 is published only after the interrupt call, which lets wakeUp tell when the interrupt
        // has been delivered.
        unsafe.putIntVolatile(this, stateOffset, 3);
    }

    public final void wakeUp() {
        final Unsafe unsafe = UnsafeAccess.UNSAFE;
        final long stateOffset = InterruptibleWaiter.stateOffset;
        while (true) {
            final int intVolatile = unsafe.getIntVolatile(this, stateOffset);
            if (intVolatile == 0) {
                if (unsafe.compareAndSwapInt(this, stateOffset, intVolatile, 1)) {
                    final gj0 handle = this.handle;
                    if (handle != null) {
                        handle.a();
                    }
                    return;
                }
                continue;
            }
            else {
                // State 2 means an interrupt is in progress, so the loop spins until the state
                // becomes 3.
                if (intVolatile != 2) {
                    if (intVolatile != 3) {
                        throwIllegalState(intVolatile);
                        throw null;
                    }
                    // Clears the interrupt status of the calling thread.
                    Thread.interrupted();
                    return;
                }
            }
        }
    }

    public static void throwIllegalState(int n) {
        throw new IllegalStateException(("Illegal state " + n).toString());
    }

    static {
        try {
            // Resolves the field offset once; the name string must match the declared field.
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(InterruptibleWaiter.class.getDeclaredField("_state$volatile"));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

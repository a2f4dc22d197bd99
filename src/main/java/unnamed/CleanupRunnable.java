/*
 * Combines a body action and a cleanup action into one callable. Calling b() first runs the
 * cleanup and swallows anything it throws, then runs the body and returns the shared unit value.
 * Both switch branches do the same thing, so the state chosen by either constructor does not
 * change the outcome.
 */
package unnamed;

public final class CleanupRunnable implements n21 {

    public final n21 body;
    public final tz0 cleanup;
    public final byte state;


    /**
     * The effect argument is not stored; this constructor differs from the other only in setting
     * state to 1.
     */
    public CleanupRunnable(b83 effect, n21 body, tz0 cleanup) {
        state = 1;
        this.body = body;
        this.cleanup = cleanup;
    }

    public CleanupRunnable(n21 body, tz0 cleanup) {
        state = 0;
        this.body = body;
        this.cleanup = cleanup;
    }

    // Runs the cleanup, ignoring any failure, then the body
    @Override
    public final Object b() {
        t24 unit = t24.a;
        tz0 cleanupAction = cleanup;
        n21 content = body;
        switch (this.state) {
            default:
                try {
                    tz0 shared = tz0.b;
                    cleanupAction.a();
                } catch (Throwable ignored) {
                }
                // The body still runs when the cleanup failed, because the catch above discards
                // the throwable.
                content.b();
                return unit;
            case 0:
                try {
                    tz0 shared = tz0.b;
                    cleanupAction.a();
                } catch (Throwable ignored) {
                }
                content.b();
                return unit;
        }
    }


}

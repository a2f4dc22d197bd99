/*
 * Process-wide singleton that counts resumes and feeds lifecycle events into one registry. The
 * first time the count reaches 1 it dispatches ON_RESUME. Later returns to 1 cancel the pending
 * delayedPauseRunnable on handler instead.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycle implements ou1 {
    public static final ProcessLifecycle INSTANCE;
    public int startedCount;
    public int resumedCount;
    public final wi1 lifecycleHelper;
    public final MainThreadTask delayedPauseRunnable;
    public final qu1 registry;
    public Handler handler;
    public boolean firstResume;
    public boolean firstStart;

    public final void activityResumed() {
        this.resumedCount++;
        if (this.resumedCount == 1) {
            if (this.firstResume) {
                this.registry.X(LifecycleEvent.ON_RESUME);
                this.firstResume = false;
            }
            else {
                // handler must be assigned before this branch runs; getClass throws
                // NullPointerException on null.
                final Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleBase g() {
        return this.registry;
    }

    public ProcessLifecycle() {
        super();
        this.firstResume = true;
        this.firstStart = true;
        // This registry holds the lifecycle state that g returns.
        this.registry = new qu1(this, true);
        this.delayedPauseRunnable = new MainThreadTask(this, (byte) 1);
        this.lifecycleHelper = new wi1(this);
    }

    static {
        INSTANCE = new ProcessLifecycle();
    }
}

package unnamed;

import java.util.HashMap;

/**
 * Keeps the given scheduler and runner, and a pending map that starts empty.
 */
public final class DelayedWorkTracker {
    public static final String TAG = oy1.g("DelayedWorkTracker");
    public final n51 scheduler;
    public final b3 runner;
    public final HashMap pending;

    public DelayedWorkTracker(n51 scheduler, b3 runner, bk3 source) {
        this.scheduler = scheduler;
        this.runner = runner;
        this.pending = new HashMap();
    }
}

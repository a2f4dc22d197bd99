/*
 * Holds a WorkManager Scheduler, a RunnableScheduler and a pending map that starts empty. The
 * constructor stores the first two arguments and creates the map, and the class has no methods of
 * its own.
 */
package unnamed;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    /**
     * Log tag built with Logger.tagWithPrefix, so it carries the library's shared prefix.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final RunnableScheduler runner;
    public final HashMap pending;

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runner, Clock source) {
        this.scheduler = scheduler;
        this.runner = runner;
        this.pending = new HashMap();
    }
}

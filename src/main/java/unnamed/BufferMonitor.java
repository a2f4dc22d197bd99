package unnamed;

import android.os.SystemClock;

import java.util.ArrayDeque;

/**
 * Watches buffering for the "Weak signal" indicator. Stalls after playback has started stay in the
 * history for a minute; two or more there make the stream unstable until it has played a minute
 * without an event. A stall, or a first load, that lasts 5 s or more shows the indicator too.
 */
public final class BufferMonitor {
    public boolean started;
    public boolean paused;
    public boolean stalled;
    public boolean unstable;
    public long loadStartedAt = -1L;
    public long stallStartedAt = -1L;
    public long lastEventAt = -1L;
    public final ArrayDeque<Long> stallTimes = new ArrayDeque<>();

    /** Forgets the stream: a new one starts with a clean history. */
    public void reset() {
        stop();
        started = false;
        unstable = false;
        stallStartedAt = -1L;
        lastEventAt = -1L;
        stallTimes.clear();
    }

    /** Ends the stall or load being timed; the history stays. */
    public void stop() {
        stalled = false;
        paused = false;
        loadStartedAt = -1L;
    }

    /** Drops stalls older than a minute. */
    public void trimHistory(long now) {
        while (!stallTimes.isEmpty() && now - stallTimes.peekFirst() > 60000L) stallTimes.removeFirst();
    }

    /** Whether "Weak signal" shows now. */
    public boolean evaluate() {
        long now = SystemClock.elapsedRealtime();
        trimHistory(now);
        if (unstable && !stalled && now - lastEventAt >= 60000L) unstable = false;
        if (stalled && now - stallStartedAt >= 5000L) return true;
        if (loadStartedAt != -1L && now - loadStartedAt >= 5000L) return true;
        return unstable;
    }
}

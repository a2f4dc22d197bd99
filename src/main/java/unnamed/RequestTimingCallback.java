package unnamed;

import android.os.SystemClock;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called by TimedResponseBody with the bytes read when an image response body closes: the request
 * leaves the in-flight count and its bytes and HTTP time wait in ImageTimings for the load's log
 * line. Kind 6 is the only kind callers build.
 */
public final class RequestTimingCallback implements Function1<Long, Unit> {
    public final String url;
    public final long startTime;
    public final byte kind;

    public RequestTimingCallback(String url, long startTime, byte kind) {
        this.url = url;
        this.startTime = startTime;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Long bytes) {
        ImageHttpLog.inflight.decrementAndGet();
        ImageTimings.pendingStats.put(url, new Pair<>(bytes, SystemClock.uptimeMillis() - startTime));
        return Unit.INSTANCE;
    }
}

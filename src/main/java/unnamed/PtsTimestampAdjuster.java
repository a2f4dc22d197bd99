/*
 * Maps stream timestamps onto a target timeline using an offset fixed by the first sample after
 * reset. unwrapForward and unwrapBackward unwrap 33-bit 90 kHz PTS values into microseconds and
 * pass them to mapSourceTimestamp, which sets offsetUs on first use and records lastSourceUs for
 * the next unwrap. After a reset with Long.MAX_VALUE - 1, waitForTimestamp supplies the first
 * timestamp through a thread-local or blocks until another thread sets the offset.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import java.math.RoundingMode;

public final class PtsTimestampAdjuster {
    public final ThreadLocal<Long> threadLocalValue;
    public long lastSourceUs;
    public long offsetUs;
    public long lastTimeUs;

    public PtsTimestampAdjuster(long firstTimestampUs) {
        threadLocalValue = new ThreadLocal<>();
        reset(firstTimestampUs);
    }

    public synchronized long mapSourceTimestamp(long sourceTimeUs) {
        if (sourceTimeUs == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }
        if (!hasOffset()) {
            long k = lastTimeUs;
            // Long.MAX_VALUE - 1: the first timestamp comes from waitForTimestamp on this thread
            if (k == 9223372036854775806L) {
                k = threadLocalValue.get();
            }
            // Example: lastTimeUs 1,000,000 and a first source time of 5,000,000 give an offset of
            // -4,000,000, so that sample maps to 1,000,000 and a later 6,000,000 maps to
            // 2,000,000.
            offsetUs = k - sourceTimeUs;
            // Wakes threads blocked in waitForTimestamp now that the offset exists.
            notifyAll();
        }
        lastSourceUs = sourceTimeUs;
        return sourceTimeUs + offsetUs;
    }

    public synchronized long unwrapForward(long pts) {
        if (pts == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }
        if (lastSourceUs != C.TIME_UNSET) {
            long previousPts = Util.scaleLargeValue(lastSourceUs, 90000L, 1000000L, RoundingMode.DOWN);
            // PTS wraps around at 2^33; take the candidate closest to the last timestamp
            long candidate = ((4294967296L + previousPts) / 8589934592L) * 8589934592L + pts;
            long prevCandidate = candidate - 8589934592L;
            candidate =
                    Math.abs(prevCandidate - previousPts) < Math.abs(candidate - previousPts)
                            ? prevCandidate
                            : candidate;
            pts = candidate;
        }
        return mapSourceTimestamp(Util.scaleLargeValue(pts, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public synchronized long unwrapBackward(long pts) {
        if (pts == C.TIME_UNSET) {
            return C.TIME_UNSET;
        }
        if (lastSourceUs != C.TIME_UNSET) {
            long lastPts = Util.scaleLargeValue(lastSourceUs, 90000L, 1000000L, RoundingMode.DOWN);
            // PTS wraps around at 2^33; take the candidate not below the last timestamp
            long candidate = (lastPts / 8589934592L) * 8589934592L + pts;
            long nextCandidate = candidate + 8589934592L;
            // Example: lastPts 1000 and pts 500 give 500, which is below 1000, so the result is
            // 500 + 2^33.
            candidate = candidate >= lastPts ? candidate : nextCandidate;
            pts = candidate;
        }
        return mapSourceTimestamp(Util.scaleLargeValue(pts, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public synchronized long getFirstTimestampUs() {
        return lastTimeUs == Long.MAX_VALUE || lastTimeUs == 9223372036854775806L
                ? C.TIME_UNSET
                : lastTimeUs;
    }

    public synchronized boolean hasOffset() {
        return offsetUs != C.TIME_UNSET;
    }

    public synchronized void reset(long firstSampleTimestampUs) {
        lastTimeUs = firstSampleTimestampUs;
        // Long.MAX_VALUE sets the offset to 0 so timestamps pass through unchanged; any other
        // value leaves the offset unset until the first sample arrives.
        offsetUs = firstSampleTimestampUs == Long.MAX_VALUE ? 0 : C.TIME_UNSET;
        lastSourceUs = C.TIME_UNSET;
    }

    public synchronized void waitForTimestamp(long previousEndTimestampUs, boolean threadLocal)
            throws InterruptedException {
        // Valid only after a reset with Long.MAX_VALUE - 1; otherwise checkState throws.
        Assertions.checkState(lastTimeUs == 9223372036854775806L);
        if (hasOffset()) {
            return;
        }
        if (threadLocal) {
            threadLocalValue.set(previousEndTimestampUs);
        } else {
            while (!hasOffset()) {
                wait();
            }
        }
    }
}

/*
 * Clips a Media3 timeline with one window and one period to a start and end position in
 * microseconds. The constructor validates the clip, clamps both ends to the window and stores the
 * results. getWindow and getPeriod then shift and shorten the wrapped timeline's window and period
 * by those values. An end of Long.MIN_VALUE means the clip runs to the window's end.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class TrimmedTimeline extends ForwardingTimeline {
    public final boolean isLast;
    public final long startUs;
    public final long endUs;
    public final long durationUs;

    public TrimmedTimeline(Timeline timeline, long startPositionUs, long endPositionUs) throws IllegalClippingException {
        super(timeline);
        // An end before the start is rejected, except for the Long.MIN_VALUE end marker.
        if (endPositionUs != Long.MIN_VALUE && endPositionUs < startPositionUs) {
            throw new IllegalClippingException(2, startPositionUs, endPositionUs);
        }
        // Only timelines with exactly one window and one period can be clipped.
        if (timeline.getWindowCount() != 1 || timeline.getPeriodCount() != 1) {
            throw new IllegalClippingException(0);
        }
        Window window = timeline.getWindow(0, new Window(), 0L);
        long max = Math.max(0L, startPositionUs);
        // A non-zero start needs a seekable window, unless the window is still a placeholder.
        if (!window.isPlaceholder && max != 0 && !window.isSeekable) {
            throw new IllegalClippingException(1);
        }
        long max2 = endPositionUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endPositionUs);
        long windowDurationUs = window.durationUs;
        if (windowDurationUs != C.TIME_UNSET) {
            // Example: a 60,000,000 us window with start 70,000,000 and an open end gives end
            // 60,000,000, start clamped to 60,000,000 and duration 0.
            max2 = max2 > windowDurationUs ? windowDurationUs : max2;
            if (max > max2) {
                max = max2;
            }
        }
        this.startUs = max;
        this.endUs = max2;
        this.durationUs = max2 != C.TIME_UNSET ? max2 - this.startUs : C.TIME_UNSET;
        // Stays dynamic only when the end is unset or equals the window duration; a clip ending
        // earlier is reported as not dynamic.
        this.isLast =
                window.isDynamic
                        && (max2 == C.TIME_UNSET || (windowDurationUs != C.TIME_UNSET && max2 == windowDurationUs));
    }

    @Override
    public final Period getPeriod(int index, Period period, boolean withIds) {
        this.timeline.getPeriod(0, period, withIds);
        // Example: window position 0 and startUs 10,000,000 give -10,000,000, and with durationUs
        // 50,000,000 the period lasts 60,000,000.
        long position = period.positionInWindowUs - this.startUs;
        long duration = this.durationUs;
        long periodDuration = duration != C.TIME_UNSET ? duration - position : C.TIME_UNSET;
        Object id = period.id;
        Object uid = period.uid;
        AdPlaybackState adMarkers = AdPlaybackState.NONE;
        // Window index 0 is used because the timeline holds exactly one window.
        period.set(id, uid, 0, periodDuration, position, period.adPlaybackState, period.isPlaceholder);
        return period;
    }

    @Override
    public final Window getWindow(int index, Window window, long offsetUs) {
        timeline.getWindow(0, window, 0L);
        window.positionInFirstPeriodUs += this.startUs;
        window.durationUs = this.durationUs;
        window.isDynamic = this.isLast;
        long defaultPositionUs = window.defaultPositionUs;
        if (defaultPositionUs != C.TIME_UNSET) {
            // Example: default 5,000,000, start 10,000,000 and end 60,000,000 clamp to 10,000,000,
            // which becomes 0 relative to the clipped start.
            window.defaultPositionUs = Math.max(defaultPositionUs, this.startUs);
            long end = this.endUs;
            window.defaultPositionUs = end == C.TIME_UNSET ? window.defaultPositionUs : Math.min(window.defaultPositionUs, end);
            window.defaultPositionUs -= this.startUs;
        }
        // Wall-clock start times move forward by the clipped start, converted to milliseconds;
        // unset values stay unset.
        long startMs = Util.usToMs(this.startUs);
        long presentationStartMs = window.presentationStartTimeMs;
        if (presentationStartMs != C.TIME_UNSET) {
            window.presentationStartTimeMs = presentationStartMs + startMs;
        }
        long windowStartMs = window.windowStartTimeMs;
        if (windowStartMs != C.TIME_UNSET) {
            window.windowStartTimeMs = windowStartMs + startMs;
        }
        return window;
    }
}

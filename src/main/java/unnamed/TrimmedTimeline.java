package unnamed;

/**
 * Exposes the single window of the wrapped timeline, cut to startUs..endUs. Positions are reported
 * relative to startUs.
 */
public final class TrimmedTimeline extends TimelineWrapper {
    public final boolean isLast;
    public final long startUs;
    public final long endUs;
    public final long durationUs;

    public TrimmedTimeline(Timeline timeline, long startPositionUs, long endPositionUs) throws ClippingException {
        super(timeline);
        // Long.MIN_VALUE as the end means "to the end of the window".
        if (endPositionUs != Long.MIN_VALUE && endPositionUs < startPositionUs) {
            throw new ClippingException(2, startPositionUs, endPositionUs);
        }
        // Only timelines with exactly one window can be clipped.
        if (timeline.windowCount() != 1) {
            throw new ClippingException(0);
        }
        TimelineWindow window = timeline.getWindow(0, new TimelineWindow(), 0L);
        long max = Math.max(0L, startPositionUs);
        // A non-zero start needs a seekable window, unless the window is a placeholder.
        if (!window.placeholder && max != 0 && !window.seekable) {
            throw new ClippingException(1);
        }
        long max2 = endPositionUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endPositionUs);
        long windowDurationUs = window.durationUs;
        if (windowDurationUs != -9223372036854775807L) {
            // The end is clamped to the known duration and the start to the end, so durationUs is
            // never negative. A 10 s window clipped from 12 s gives start = end = 10 s and
            // duration 0.
            max2 = max2 > windowDurationUs ? windowDurationUs : max2;
            if (max > max2) {
                max = max2;
            }
        }
        this.startUs = max;
        this.endUs = max2;
        this.durationUs = max2 != -9223372036854775807L ? max2 - this.startUs : -9223372036854775807L;
        // The clip stays dynamic only if it reaches the end of a dynamic window.
        this.isLast =
                window.dynamic
                        && (max2 == -9223372036854775807L || (windowDurationUs != -9223372036854775807L && max2 == windowDurationUs));
    }

    @Override
    public final TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean withIds) {
        this.timeline.getPeriod(0, period, withIds);
        // For example, with startUs 2 s, a period at window position 0 is reported at -2 s.
        long position = period.positionInWindowUs - this.startUs;
        long duration = this.durationUs;
        long periodDuration = duration != -9223372036854775807L ? duration - position : -9223372036854775807L;
        Object id = period.id;
        Object uid = period.uid;
        AdMarkers adMarkers = AdMarkers.EMPTY;
        period.set(id, uid, 0, periodDuration, position, period.adMarkers);
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow window, long offsetUs) {
        timeline.getWindow(0, window, 0L);
        window.positionInFirstPeriodUs += this.startUs;
        window.durationUs = this.durationUs;
        window.dynamic = this.isLast;
        long defaultPositionUs = window.defaultPositionUs;
        if (defaultPositionUs != -9223372036854775807L) {
            // The default position is clamped into the clip and then made relative to it. Default
            // 1 s with clip 3 s..8 s gives 3 s, then 0.
            window.defaultPositionUs = Math.max(defaultPositionUs, this.startUs);
            long end = this.endUs;
            window.defaultPositionUs = end == -9223372036854775807L ? window.defaultPositionUs : Math.min(window.defaultPositionUs, end);
            window.defaultPositionUs -= this.startUs;
        }
        // Wall-clock start times move by the clip start, in milliseconds.
        long startMs = TimeUtil.toMillis(this.startUs);
        long presentationStartMs = window.presentationStartMs;
        if (presentationStartMs != -9223372036854775807L) {
            window.presentationStartMs = presentationStartMs + startMs;
        }
        long windowStartMs = window.windowStartMs;
        if (windowStartMs != -9223372036854775807L) {
            window.windowStartMs = windowStartMs + startMs;
        }
        return window;
    }
}

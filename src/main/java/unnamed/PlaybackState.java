/*
 * Immutable snapshot of a playback time, a buffered time and a finished flag, mergeable with
 * another.
 */
package unnamed;

public final class PlaybackState {
    public final boolean finished;

    public final long timeUs;

    public final long bufferedUs;

    public PlaybackState(long timeUs, long bufferedUs, boolean finished) {
        this.timeUs = timeUs;
        this.bufferedUs = bufferedUs;
        this.finished = finished;
    }

    /**
     * Merging keeps the larger buffered time and counts as finished if either side is; the times
     * go through TimeMath.combine.
     */
    public final PlaybackState merge(PlaybackState other) {
        return new PlaybackState(
                TimeMath.combine(timeUs, other.timeUs),
                Math.max(bufferedUs, other.bufferedUs),
                finished || other.finished
        );
    }
}

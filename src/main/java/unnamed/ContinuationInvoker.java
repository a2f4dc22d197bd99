/*
 * Captures playback arguments and, when invoked with a composer, passes them to
 * PlaybackProgress.content, returning UnitResult.INSTANCE.
 */
package unnamed;

public final class ContinuationInvoker implements BinaryFunction {
    public final Mod source;
    public final long start;
    public final long end;
    public final boolean loop;
    public final float speed;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // loop is kept as a boolean but handed on as 1 or 0.
        PlaybackProgress.content(this.source, this.start, this.end, this.loop ? 1 : 0, this.speed, (UiComposer) composer, Platform.getSentinelFunction(1));
        return UnitResult.INSTANCE;
    }

    public ContinuationInvoker(Mod resource, long videoId, long seriesId, int isAnimated, float duration, int i) {
        this.source = resource;
        this.start = videoId;
        this.end = seriesId;
        // Any nonzero isAnimated becomes true; for example, 2 gives loop true, which invoke later
        // passes as 1.
        this.loop = isAnimated != 0;
        this.speed = duration;
    }
}

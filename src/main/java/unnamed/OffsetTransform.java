/*
 * Adds offset.offsetY to the y of both endpoints of the delegate's segment and leaves x unchanged.
 */
package unnamed;

/** Translate wrapper with fixed vertical offset. */
public final class OffsetTransform extends BaseTransform {
    public final ay offset;
    public final Transform delegate;

    public OffsetTransform(ay source, Transform base, Transform translatedBase) {
        super(base);
        this.offset = source;
        this.delegate = translatedBase;
    }

    @Override
    public final Segment translate(long time) {
        Segment points = this.delegate.translate(time);
        Vector2 startPoint = points.start;
        // Read on every call. For example, segment (3,4)-(7,9) with offsetY 2 becomes
        // (3,6)-(7,11).
        long k = offset.offsetY;
        return new Segment(
                new Vector2(startPoint.x, startPoint.y + k),
                new Vector2(points.end.x, points.end.y + k));
    }
}

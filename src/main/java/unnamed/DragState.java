/*
 * Tracks a drag position packed as two floats in one long, x in the high 32 bits and y in the low
 * 32 bits. consumeDelta adds each delta to the stored position and returns the part beyond a
 * threshold, or a packed NaN pair while still below it. getAxisValue picks the component that an
 * optional orientation measures.
 */
package unnamed;

public final class DragState {
    public qk2 orientation;
    public long position;

    /**
     * The stored position is updated before the check and is not reset once the threshold is
     * passed, so later calls keep accumulating from it.
     */
    public static final long consumeDelta(DragState state, final long delta, float threshold) {
        final long add = TimeMath.add(state.position, delta);
        state.position = add;
        float distance;
        if (state.orientation == null) {
            distance = TimeMath.length(add);
        }
        else {
            distance = Math.abs(state.getAxisValue(add));
        }
        // The distance > 0 test stops a zero threshold from firing when nothing has moved.
        if (distance > 0.0f && distance >= threshold) {
            final qk2 orientation = state.orientation;
            final long position = state.position;
            if (orientation == null) {
                final float length = TimeMath.length(position);
                final float x = Float.intBitsToFloat((int) (position >> 32)) / length;
                final float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) / length;
                final long scaled = TimeMath.scale(threshold, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
                return TimeMath.subtract(state.position, scaled);
            }
            // Moves the axis value toward zero by the threshold and keeps its sign. With
            // Horizontal orientation and threshold 5, position (7, 2) gives (2, 2) and position
            // (-7, 2) gives (-2, 2).
            final float axis = state.getAxisValue(position) - Math.signum(state.getAxisValue(state.position)) * threshold;
            final long position2 = state.position;
            final qk2 orientation2 = state.orientation;
            final qk2 horizontal = qk2.Horizontal;
            // The other component passes through unchanged and is repacked into its original half.
            final float cross = Float.intBitsToFloat((int) ((orientation2 == horizontal) ? (position2 & 0xFFFFFFFFL) : (position2 >> 32)));
            if (state.orientation == horizontal) {
                return (long) Float.floatToRawIntBits(axis) << 32 | Float.floatToRawIntBits(cross) & 0xFFFFFFFFL;
            }
            return (long) Float.floatToRawIntBits(cross) << 32 | Float.floatToRawIntBits(axis) & 0xFFFFFFFFL;
        }
        else {
            // packed pair of NaN floats
            return 9205357640488583168L;
        }
    }

    /**
     * Horizontal reads the high x half; any other orientation, including null, reads the low y
     * half.
     */
    public final float getAxisValue(final long n) {
        float value;
        if (this.orientation == qk2.Horizontal) {
            value = Float.intBitsToFloat((int) (n >> 32));
        }
        else {
            value = Float.intBitsToFloat((int) (n & 0xFFFFFFFFL));
        }
        return value;
    }

    public DragState(final long position, final qk2 orientation) {
        super();
        this.position = position;
        this.orientation = orientation;
    }

    public DragState(final qk2 orientation) {
        this(0L, orientation);
    }
}

/*
 * Draws a circular progress indicator onto a draw target by reading three animated values, turning
 * them into angles, rotating the canvas and painting two arcs with one stroke style. The canvas is
 * saved before the rotation and restored in a finally block, so the rotation is undone even if a
 * draw call throws.
 */
package unnamed;

public final class ArcSweepDrawable implements Mapper {
    public final AnimatedValue startAngle;
    public final boolean clockwise;
    public final float sweepAngle;
    public final float gapAngle;
    public final AnimatedValue trackPaint;
    public final AnimatedValue progressPaint;
    public final StrokeStyle arcPaint;
    public final long duration;

    public ArcSweepDrawable(AnimatedValue startAngle, int i, float f, float f2, AnimatedValue trackPaint, AnimatedValue progressPaint, StrokeStyle strokeStyle, long j) {
        this.startAngle = startAngle;
        // Any nonzero int turns the flag on; the flag only affects whether the gap is added to the
        // arc length below.
        this.clockwise = i != 0;
        this.sweepAngle = f;
        this.gapAngle = f2;
        this.trackPaint = trackPaint;
        this.progressPaint = progressPaint;
        this.arcPaint = strokeStyle;
        this.duration = j;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        StrokeStyle strokeStyle = this.arcPaint;
        long j = this.duration;
        DrawTarget drawTarget = (DrawTarget) obj;
        // The animated value is a fraction of a turn, so 0.25 gives 90 degrees, which becomes the
        // sweep of the second arc.
        float floatValue = ((Number) this.startAngle.state.getValue()).floatValue() * 360.0f;
        // Converts the arc length into degrees of the circle
        float f = (this.clockwise
                && !(Float.intBitsToFloat((int) (drawTarget.size() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawTarget.size() >> 32)))
                ? this.sweepAngle + this.gapAngle : this.sweepAngle)
                / (float) (drawTarget.scaleLength(Float.intBitsToFloat((int) (drawTarget.size() >> 32))) * 3.141592653589793) * 360.0f;
        // The canvas rotation is the sum of this value and the next one, so 30 and 15 rotate by 45
        // degrees around the target's center.
        float floatValue2 = ((Number) this.trackPaint.state.getValue()).floatValue();
        float floatValue3 = ((Number) this.progressPaint.state.getValue()).floatValue() + floatValue2;
        long pivot = drawTarget.center();
        CanvasContext context = drawTarget.canvasContext();
        long previousSize = context.currentSize();
        context.canvas().save();
        try {
            ((CanvasTransform) context.transform).rotate(floatValue3, pivot);
            // The first arc starts a margin of min(sweep, f) past the second arc and stops the
            // same margin before the full turn; if scaleLength returns 100 and the length is 10, f
            // is 10 / 314.16 * 360, about 11.46, and a 90 degree sweep gives a start of 101.46 and
            // a sweep of 247.08.
            ArcPainter.drawArc(drawTarget, Math.min(floatValue, f) + floatValue, 360.0f - floatValue - Math.min(floatValue, f) * 2.0f, 0L, strokeStyle);
            ArcPainter.drawArc(drawTarget, 0.0f, floatValue, j, strokeStyle);
        } finally {
            // Undoes the save and the rotation, restoring the size read before drawing.
            DrawUtils.restoreCanvas(context, previousSize);
        }
        return Unit.INSTANCE;
    }
}

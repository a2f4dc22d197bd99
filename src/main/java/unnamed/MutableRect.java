/*
 * A mutable float rectangle with every edge at zero at the start, so it is empty until set. It can
 * be clipped to another rectangle, tested for emptiness, shifted by a packed offset and printed
 * with one decimal per edge.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Keeps the larger left and top and the smaller right and bottom. For example, (0,0,10,10)
     * clipped to (5,5,20,20) gives (5,5,10,10), while disjoint rectangles end with left past
     * right.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        float f = this.left;
        // Zero width or zero height counts as empty.
        return (f >= this.right) | (this.top >= this.bottom);
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    public final void translate(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        this.left += intBitsToFloat;
        this.top += intBitsToFloat2;
        this.right += intBitsToFloat;
        this.bottom += intBitsToFloat2;
    }

    public final String toString() {
        String formatFloatOneDecimal = ComposeScreenHelpers.formatFloatOneDecimal(this.left);
        String formatFloatOneDecimal2 = ComposeScreenHelpers.formatFloatOneDecimal(this.top);
        String formatFloatOneDecimal3 = ComposeScreenHelpers.formatFloatOneDecimal(this.right);
        String formatFloatOneDecimal4 = ComposeScreenHelpers.formatFloatOneDecimal(this.bottom);
        StringBuilder o = Measure.startBuilder("MutableRect(", formatFloatOneDecimal, ", ", formatFloatOneDecimal2, ", ");
        o.append(formatFloatOneDecimal3);
        o.append(", ");
        o.append(formatFloatOneDecimal4);
        o.append(")");
        return o.toString();
    }
}

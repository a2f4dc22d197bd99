/*
 * Keeps one cached line height for a layout, keyed by index and two flags, and also adds up
 * heights that a w20 source returns from a suspend call. The constructor decides which of the two
 * works: lineHeight casts layout to ew3 and accumulateHeight casts it to w20, and each throws
 * ClassCastException on the other kind.
 */
package unnamed

class LineHeightCache {

    constructor(layout: ew3) {
        this.layout = layout
        // -1 never matches a key built from a non-negative index, so the first lookup computes the
        // height.
        cachedKey = -1
    }

    constructor(cachedKey: Int, layout: w20) {
        this.cachedKey = cachedKey
        this.layout = layout
    }

    val layout: Any
    var cachedKey: Int
    var cachedHeight: Float = 0.0f

    /**
     * A continuation with the sign bit of label set is reused with that bit cleared. label becomes
     * 1 before source.j, so a suspended call resumes straight into the add.
     */
    fun accumulateHeight(height: Float, c: c70?): Any? {
        var frame: HeightContinuation? = null
        if (c is HeightContinuation) {
            val label = c.label
            if ((label and Int.MIN_VALUE) != 0) {
                c.label = label - Int.MIN_VALUE
                frame = c
            }
        }
        if (frame == null) {
            frame = HeightContinuation(this, c)
        }
        var result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                gm0.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pe1.K(result)
        } else {
            pe1.K(result)
            val source = layout as w20
            frame.label = 1
            result = source.j(height, frame)
            val suspended = n80.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val floatValue = (result as Number).toFloat()
        cachedHeight += floatValue
        return t24.a
    }

    fun lineHeight(index: Int, limit: Boolean, col: Boolean, requireTrimmed: Boolean): Float {
        val layout = layout as ew3
        val atLineEdge = if (limit) {
            val line = gf1.x(layout.f, index, limit)
            val lineStart = layout.f.getLineStart(line)
            val n = layout.e(line)
            index == lineStart || index == n
        } else {
            false
        }

        // For example, index 5, trimmed and not at an edge gives 5 shl 2 or 1 = 21; untrimmed at
        // an edge gives 22.
        val keyIndex = (index shl 2) or (if (requireTrimmed) { if (atLineEdge) 0 else 1 } else { if (atLineEdge) 2 else 3 })
        if (cachedKey == keyIndex) return cachedHeight

        val lineHeight = if (requireTrimmed) layout.h(index, limit) else layout.i(index, limit)
        // Only a col call stores its result; other calls read the cache but leave it unchanged.
        if (col) {
            cachedKey = keyIndex
            cachedHeight = lineHeight
        }
        return lineHeight
    }
}

/*
 * Measures one child and, when enforcement applies, raises both reported dimensions to at least a
 * minimum read through CharHelper.n with key ai1.c. Method e measures, derives the sizes, fills
 * alignmentOffsets and hands the sizes, the map and a c92 placement callback to scope.p0.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignedBoxNode extends i92 implements z30, zo1 {
    public LinkedHashMap alignmentOffsets;

    @Override
    public final i52 e(final l52 scope, final d52 measurable, final long constraints) {
        // Negative minimums become 0, while NaN is kept and later turns off both enforcement and
        // the pixel conversion.
        float minSize = ((uj0)CharHelper.n(this, ai1.c)).j;
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }
        final ir2 placeable = measurable.e(constraints);
        int enforce;
        if (this.w && !Float.isNaN(minSize) && uj0.a(minSize, 0.0f) > 0) {
            enforce = 1;
        }
        else {
            enforce = 0;
        }
        int minPx;
        if (!Float.isNaN(minSize)) {
            minPx = scope.U(minSize);
        }
        else {
            minPx = 0;
        }
        final int i = placeable.j;
        int max = i;
        int max2;
        if (enforce != 0) {
            max = Math.max(i, minPx);
            max2 = Math.max(placeable.k, minPx);
        }
        else {
            max2 = placeable.k;
        }
        if (enforce != 0) {
            LinkedHashMap alignmentOffsets2 = this.alignmentOffsets;
            // The map is created once with capacity two and kept on the node, so each enforced
            // call overwrites the same two keys.
            if (alignmentOffsets2 == null) {
                alignmentOffsets2 = new LinkedHashMap(2);
                this.alignmentOffsets = alignmentOffsets2;
            }
            // Offsets that centre the content inside the enlarged bounds.
            final r54 b = ai1.b;
            // Example: minPx 48 and j 31 give round(8.5) = 9, while a child larger than minPx
            // yields a negative value that is stored as 0.
            final int round = Math.round((minPx - placeable.j) / 2.0f);
            alignmentOffsets2.put(b, round < 0 ? 0 : round);
            final y91 a = ai1.a;
            final int round2 = Math.round((minPx - placeable.k) / 2.0f);
            alignmentOffsets2.put(a, round2 >= 0 ? round2 : 0);
        }
        final Map alignmentOffsets = this.alignmentOffsets;
        return scope.p0(max, max2, alignmentOffsets == null ? fo0.j : alignmentOffsets, new c92(max, placeable, max2));
    }
}

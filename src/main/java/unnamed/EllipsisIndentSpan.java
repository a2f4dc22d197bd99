/*
 * A zero-width leading margin span. When it draws on a layout's last line and that line is
 * ellipsized, it translates the canvas horizontally by the sum of the line's start and end shifts
 * from DbUtils.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisIndentSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean z) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(i6);
        // Earlier lines return here, so only the final line can be shifted; a missing layout or
        // paint skips all work.
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        ThreadLocal threadLocal = LayoutThreadLocals.CACHE;
        if (layout.getEllipsisCount(lineForOffset) <= 0) {
            return;
        }
        float l = DbUtils.lineStartShift(layout, lineForOffset, paint);
        float m = DbUtils.lineEndShift(layout, lineForOffset, paint) + l;
        if (m == 0.0f) {
            return;
        }
        canvas.getClass();
        canvas.translate(m, 0.0f);
    }
}

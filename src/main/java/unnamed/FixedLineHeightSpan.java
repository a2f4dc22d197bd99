/*
 * Line-height span that forces each line to a fixed pixel height; it scales the font's descent in
 * proportion and gives the rest of the height to the ascent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight2) {
        this.lineHeight = lineHeight2;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int orig = fm.descent - fm.ascent;
        // Zero-height metrics are left alone, which avoids dividing by zero. Example: height 20.3
        // rounds up to 21; with ascent -12 and descent 4 (orig 16), descent becomes
        // ceil(4*21/16)=6 and ascent becomes 6-21=-15.
        if (orig > 0) {
            int ceil = (int) ((float) Math.ceil((double) this.lineHeight));
            int ceil2 = (int) Math.ceil(((double) fm.descent) * ((double) ((((float) ceil) * 1.0f) / ((float) orig))));
            fm.descent = ceil2;
            fm.ascent = ceil2 - ceil;
        }
    }
}

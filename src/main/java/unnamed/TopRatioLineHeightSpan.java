/*
 * Line-height span that resizes each line's font metrics to a target height. topRatio sets how the
 * difference is split between top and bottom; when topRatio is -1, the split follows the font's
 * ascent share. Android calls chooseHeight once per line. The span's first line may keep the font
 * ascent and its last line the font descent. extraTop and extraBottom record how much those lines
 * grew. Four metric fields start at Integer.MIN_VALUE and are filled on first use.
 */
package unnamed;

import androidx.compose.ui.text.internal.InlineClassHelperKt;
import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    /**
     * Pixels added above the first line, measured from the font ascent; extraBottom does the same
     * below the last line.
     */
    public int extraTop;
    public int extraBottom;
    public final float lineHeight;
    public final int spanEnd;
    public final boolean keepAscent;
    public final boolean keepDescent;
    public final float topRatio;
    public final int alignMode;
    /**
     * Integer.MIN_VALUE means not yet computed; cachedAscent and cachedDescent serve the first and
     * last lines.
     */
    public int cachedAscent;
    /**
     * baseAscent and baseDescent serve lines that are not first (for ascent) or not last (for
     * descent).
     */
    public int baseAscent;
    public int baseDescent;
    public int cachedDescent;

    public TopRatioLineHeightSpan(float lineHeight, int spanEnd, boolean keepAscent, boolean keepDescent, float topRatio, int alignMode) {
        this.lineHeight = lineHeight;
        this.spanEnd = spanEnd;
        this.keepAscent = keepAscent;
        this.keepDescent = keepDescent;
        this.topRatio = topRatio;
        this.alignMode = alignMode;
        this.cachedAscent = Integer.MIN_VALUE;
        this.baseAscent = Integer.MIN_VALUE;
        this.baseDescent = Integer.MIN_VALUE;
        this.cachedDescent = Integer.MIN_VALUE;
        boolean inRange = false;
        // For example, 0.5 passes, and 1.5 throws unless it is the -1 sentinel.
        if (0.0f <= topRatio && topRatio <= 1.0f) {
            inRange = true;
        }
        boolean invalid = false;
        // Out-of-range ratios are refused.
        if (!inRange && topRatio != -1.0f) {
            invalid = true;
        }
        if (invalid) {
            InlineClassHelperKt.throwIllegalArgumentException("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int currentLineHeight, Paint.FontMetricsInt fontMetricsInt) {
        float ratio = this.topRatio;
        float height = this.lineHeight;
        int spanEnd = this.spanEnd;
        boolean keepAscent = this.keepAscent;
        boolean keepDescent = this.keepDescent;
        int mode = this.alignMode;
        // Modes other than 3 compute the metrics once and reuse them for every line.
        if (mode != 3) {
            int descent = fontMetricsInt.descent;
            int ascent = fontMetricsInt.ascent;
            // Zero or negative font heights are left untouched.
            if (descent - ascent <= 0) {
                return;
            }
            boolean isFirstLine = start == 0;
            boolean isLastLine = end == spanEnd;
            // A single-line span keeping both ascent and descent needs no change, except in mode
            // 2.
            if (isFirstLine && isLastLine && keepAscent && keepDescent && mode != 2) {
                return;
            }
            if (this.cachedAscent == Integer.MIN_VALUE) {
                // The target rounds up to whole pixels. With height 29.2 the target is 30, and
                // ascent -15 with descent 5 gives extra 10.
                int targetHeight = (int) ((float) Math.ceil(height));
                int extra = targetHeight - (descent - ascent);
                // Mode 1 never shrinks: when the font already fills the target, the font metrics
                // are cached unchanged.
                if (mode == 1 && extra <= 0) {
                    this.baseAscent = fontMetricsInt.ascent;
                    int fontDescent = fontMetricsInt.descent;
                    this.baseDescent = fontDescent;
                    this.cachedAscent = fontMetricsInt.ascent;
                    this.cachedDescent = fontDescent;
                    this.extraTop = 0;
                    this.extraBottom = 0;
                } else {
                    if (ratio == -1.0f) {
                        ratio = Math.abs((float) fontMetricsInt.ascent) / (fontMetricsInt.descent - fontMetricsInt.ascent);
                    }
                    float extraF = extra;
                    // Growth puts (1 - ratio) of the extra below the baseline; shrinking uses
                    // ratio × extra. With extra 10 and ratio 0.25, the shift is 8, descent becomes
                    // 13 and ascent becomes 13 - 30 = -17.
                    int shift = (int) ((float) (extra <= 0 ? Math.ceil(extraF * ratio) : Math.ceil((1.0f - ratio) * extraF)));
                    this.baseDescent = shift + fontMetricsInt.descent;
                    this.baseAscent = this.baseDescent - targetHeight;
                    if (mode != 0 && extra < 0) {
                        if (mode == 2) {
                            int fontAscent = fontMetricsInt.ascent;
                            // Keeping the ascent picks the smaller upward extent of the font
                            // ascent and baseAscent; otherwise it picks the larger. Descent
                            // mirrors this choice.
                            this.cachedAscent = keepAscent ? Math.max(fontAscent, this.baseAscent) : Math.min(fontAscent, this.baseAscent);
                            int fontDescent = fontMetricsInt.descent;
                            this.cachedDescent = keepDescent ? Math.min(fontDescent, this.baseDescent) : Math.max(fontDescent, this.baseDescent);
                            this.extraTop = 0;
                            this.extraBottom = 0;
                        }
                    } else {
                        // Growing, or shrinking in mode 0: the first line keeps the font ascent
                        // when keepAscent is set, and the last line keeps the font descent when
                        // keepDescent is set.
                        this.cachedAscent = keepAscent ? fontMetricsInt.ascent : this.baseAscent;
                        this.cachedDescent = keepDescent ? fontMetricsInt.descent : this.baseDescent;
                        // In the example above, ascent -15 becomes -17, giving extraTop 2 and
                        // extraBottom 8.
                        this.extraTop = fontMetricsInt.ascent - this.cachedAscent;
                        this.extraBottom = this.cachedDescent - fontMetricsInt.descent;
                    }
                }
            }
            // Only the first line gets the cached ascent and only the last gets the cached
            // descent; inner lines get the base values.
            fontMetricsInt.ascent = isFirstLine ? this.cachedAscent : this.baseAscent;
            fontMetricsInt.descent = isLastLine ? this.cachedDescent : this.baseDescent;
            return;
        }
        int ascent = fontMetricsInt.ascent;
        int descent = fontMetricsInt.descent;
        int fontHeight = descent - ascent;
        if (fontHeight <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == spanEnd;
        if (isFirstLine && isLastLine && keepAscent && keepDescent) {
            return;
        }
        int targetHeight = (int) ((float) Math.ceil(height));
        int extra = targetHeight - fontHeight;
        // Mode 3 only grows, moving each bound outward through min and max and never inward.
        if (extra > 0) {
            if (ratio == -1.0f) {
                ratio = Math.abs((float) ascent) / fontHeight;
            }
            int newDescent = descent + ((int) ((float) Math.ceil((1.0f - ratio) * extra)));
            int newAscent = newDescent - targetHeight;
            // A kept ascent on the first line stays as the font gave it; the descent check mirrors
            // this for the last line.
            if (!isFirstLine || !keepAscent) {
                ascent = Math.min(ascent, newAscent);
            }
            if (!isLastLine || !keepDescent) {
                descent = Math.max(descent, newDescent);
            }
            if (isFirstLine) {
                // Only the first and last lines write extraTop and extraBottom; middle lines leave
                // them as they are.
                this.extraTop = fontMetricsInt.ascent - ascent;
            }
            if (isLastLine) {
                this.extraBottom = descent - fontMetricsInt.descent;
            }
            fontMetricsInt.ascent = ascent;
            fontMetricsInt.descent = descent;
            return;
        }
        // Lines already tall enough report no extra space and keep their font metrics.
        if (isFirstLine) {
            this.extraTop = 0;
        }
        if (isLastLine) {
            this.extraBottom = 0;
        }
    }
}

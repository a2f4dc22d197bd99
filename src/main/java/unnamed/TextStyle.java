/*
 * Holds optional text style attributes, each of which can be unset: int fields use -1,
 * textSizeUnit uses Float.MAX_VALUE, references use null, and fontColor and fontWeight rely on the
 * hasFontColor and hasFontWeight flags. mergeFrom fills this style's unset fields from another
 * style, so values already set here are kept. Merging several styles in turn therefore keeps, for
 * each field, the first set value met.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {
    public int lineStyle;
    public int fontStyle;
    public int placement;
    public String fontFamily;
    public int fontWeight;
    public int strikeThrough;
    public String linkUrl;
    public int underline;
    public TextEffect effect;
    /**
     * fontColor has no sentinel value, so this flag records whether it holds a set color;
     * hasFontWeight does the same for fontWeight.
     */
    public boolean hasFontColor;
    public int position;
    public Layout.Alignment textAlign;
    public float textSizeValue;
    public Layout.Alignment blockAlign;
    public String tag;
    public float textSizeUnit;
    public String textId;
    public String id;
    public int textSizeType;
    public int fontColor;
    public boolean hasFontWeight;
    public int textCombine;

    /**
     * Each int field with a sentinel starts at -1 and textSizeUnit starts at Float.MAX_VALUE.
     * fontWeight, fontColor and textSizeValue start at 0 and mean something only through their
     * flag or, for textSizeValue, through textSizeType.
     */
    public TextStyle() {
        this.lineStyle = -1;
        this.fontStyle = -1;
        this.placement = -1;
        this.strikeThrough = -1;
        this.underline = -1;
        this.position = -1;
        this.textSizeType = -1;
        this.textCombine = -1;
        this.textSizeUnit = Float.MAX_VALUE;
    }

    /**
     * A null other leaves this unchanged. Each field is copied only if it is still unset here, and
     * copying an unset value leaves it unset. Example: this.underline -1 with other.underline 1
     * gives 1, while this.underline 0 stays 0. id is the one field never taken from other.
     */
    public final void mergeFrom(TextStyle other) {
        if (other != null) {
            int placement;
            // The color is copied together with its flag, and only when this has none and other
            // has one.
            if (!this.hasFontColor && other.hasFontColor) {
                this.fontColor = other.fontColor;
                this.hasFontColor = true;
            }

            String family;
            if (this.strikeThrough == -1) {
                this.strikeThrough = other.strikeThrough;
            }

            Layout.Alignment alignment;
            if (this.underline == -1) {
                this.underline = other.underline;
            }

            if (this.fontFamily == null) {
                family = other.fontFamily;
                if (family != null) {
                    this.fontFamily = family;
                }
            }

            if (this.lineStyle == -1) {
                this.lineStyle = other.lineStyle;
            }

            if (this.fontStyle == -1) {
                this.fontStyle = other.fontStyle;
            }

            if (this.position == -1) {
                this.position = other.position;
            }

            if (this.textAlign == null) {
                alignment = other.textAlign;
                if (alignment != null) {
                    this.textAlign = alignment;
                }
            }

            if (this.blockAlign == null) {
                alignment = other.blockAlign;
                if (alignment != null) {
                    this.blockAlign = alignment;
                }
            }

            if (this.textCombine == -1) {
                this.textCombine = other.textCombine;
            }

            // textSizeValue has no sentinel of its own, so it moves with textSizeType and is
            // decided by the type alone; a set type here keeps this value even when it is 0.
            if (this.textSizeType == -1) {
                this.textSizeType = other.textSizeType;
                this.textSizeValue = other.textSizeValue;
            }

            if (this.effect == null) {
                this.effect = other.effect;
            }

            // The check is exact equality with Float.MAX_VALUE, the sentinel set in the
            // constructor.
            if (this.textSizeUnit == Float.MAX_VALUE) {
                this.textSizeUnit = other.textSizeUnit;
            }

            if (this.tag == null) {
                this.tag = other.tag;
            }

            if (this.linkUrl == null) {
                this.linkUrl = other.linkUrl;
            }

            if (this.textId == null) {
                this.textId = other.textId;
            }

            // fontWeight follows the same flag rule as fontColor above.
            if (!this.hasFontWeight && other.hasFontWeight) {
                this.fontWeight = other.fontWeight;
                this.hasFontWeight = true;
            }

            // Unlike the other int fields, placement is copied only when other's value is set; the
            // outcome is the same, since an unset copy would still be -1.
            if (this.placement == -1) {
                placement = other.placement;
                if (placement != -1) {
                    this.placement = placement;
                }
            }
        }
    }
}

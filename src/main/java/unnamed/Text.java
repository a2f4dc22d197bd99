package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public abstract class Text {
    /**
     * material3's Text as the compiled calls make it: the arguments the app never sets (auto size, font
     * style, font family, text decoration, the layout callback) are left out, and their default bits
     * are set in defaults. The changed and default flags keep Text's own layout of all its parameters.
     */
    public static final void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Integer textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        MaterialText.text(text, modifier, color, null, fontSize, null, fontWeight, null, letterSpacing, null, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, defaults);
    }
}

/*
 * Context menu entry that carries an Android TextClassification, an index and a Drawable icon, and
 * hands its key to the TextContextMenuComponent superclass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends TextContextMenuComponent {
    public final Drawable icon;
    public final int index;
    public final TextClassification textClassification;

    public TextClassificationMenuItem(Object obj, TextClassification textClassification, int i, Drawable drawable) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
        this.icon = drawable;
    }

    @Override
    public final String toString() {
        TextClassification textClassification = this.textClassification;
        // The text form reads the key through getKey() and uses the label
        // TextContextMenuTextClassificationItem instead of the class name.
        return "TextContextMenuTextClassificationItem(key=" + this.getKey() + ", textClassification=" + textClassification + ", index=" + this.index + ", icon=" + this.icon + ")";
    }
}

/*
 * Composable content for an image card, drawn as one of two layouts by kind. A kind-0 instance
 * lays out a full-size column whose content is a new kind-1 instance with the same icon, tint and
 * label, and any kind other than 0 draws that column's content: a 32-dp icon, an 8-dp spacer and
 * the label in 14-sp medium text.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// ImageCard's content: kind 0 centres a column in the card, kind 1 is the column: the icon over the
// label, both in the tint.
public final class ImageCardLambda implements Function3<Object, Composer, Integer, Unit> {
    public final ImageVector icon;
    public final long tint;
    public final String label;
    public final byte kind;

    public ImageCardLambda(ImageVector icon, long tint, String label, byte kind) {
        this.icon = icon;
        this.tint = tint;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object focused, Composer composer, Integer changedObj) {
        int changed = changedObj.intValue();
        // Compose's change flags: when they report no changed argument and the composer may skip,
        // skipToGroupEnd keeps the earlier output and nothing is redrawn.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            // The inner lambda is built anew on each run of this body, carrying the same three
            // values.
            ColumnKt.Column(Padding.fillMaxSize, Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(), new ImageCardLambda(this.icon, this.tint, this.label,
                    (byte) 1), composer, 438, 0);
            return Unit.INSTANCE;
        }
        // Reached by every kind except 0, not only kind 1.
        MaterialIcons.icon(this.icon, null, Padding.size(Modifier.Companion, 32.0F), this.tint, composer, 432, 0);
        SpacerKt.Spacer(Padding.height(Modifier.Companion, 8.0F), composer, 6);
        Text.text(this.label, null, this.tint, TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), 0L, 3, 0L, 2, false,
                2, 0, null, composer, 1597440, 0, 240554);
        return Unit.INSTANCE;
    }
}

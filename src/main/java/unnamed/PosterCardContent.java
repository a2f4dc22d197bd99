/*
 * Holds one poster card's image URL, title, progress and status label, and draws them when the
 * card calls it with a composer. The first argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// PosterCard's content: the 120 by 180 poster filling the card, with the status label and progress
// line over it.
public final class PosterCardContent implements Function3<Object, Composer, Integer, Unit> {
    public final String imageUrl;
    public final String title;
    public final Float progress;
    public final String statusLabel;

    public PosterCardContent(String imageUrl, String title, Float progress, String statusLabel) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.progress = progress;
        this.statusLabel = statusLabel;
    }

    @Override
    public final Unit invoke(Object focused, Composer composer, Integer changedObj) {
        int changed = changedObj.intValue();
        // When the changed flags report no new input and the composer allows skipping, the group
        // is skipped and the earlier output stays.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The artwork is drawn first, so the status label and progress composed next appear over
        // it.
        MediaCards.ArtworkImage(this.imageUrl, this.title, 120.0F, 180.0F, ArtworkKind.Fill, composer, 28032);
        MediaCards.StatusLabel(this.progress, this.statusLabel, composer, 0);
        return Unit.INSTANCE;
    }
}

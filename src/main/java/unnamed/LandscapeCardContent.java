/*
 * A composable lambda object that holds the card's values. Each invoke either skips, when
 * Compose's change flags allow it, or draws the artwork and then the status label on the composer
 * it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// LandscapeCard's content: the 224 by 126 artwork, with the status label and progress line over it.
public final class LandscapeCardContent implements Function3<Object, Composer, Integer, Unit> {
    public final String imageUrl;
    public final String title;
    public final ArtworkKind kind;
    public final Float progress;
    public final String statusLabel;

    public LandscapeCardContent(String imageUrl, String title, ArtworkKind kind, Float progress, String statusLabel) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.kind = kind;
        this.progress = progress;
        this.statusLabel = statusLabel;
    }

    @Override
    public final Unit invoke(Object focused, Composer composer, Integer changedObj) {
        int changed = changedObj.intValue();
        // The body runs unless the flags mark the arguments unchanged and skipping allowed; when
        // it skips, skipToGroupEnd keeps what was composed before.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A null kind falls back to ArtworkKind.Fill.
        MediaCards.ArtworkImage(this.imageUrl, this.title, 224.0F, 126.0F, this.kind == null ? ArtworkKind.Fill : this.kind,
                composer, 3456);
        // The label is drawn after the artwork, so it sits on top of it.
        MediaCards.StatusLabel(this.progress, this.statusLabel, composer, 0);
        return Unit.INSTANCE;
    }
}

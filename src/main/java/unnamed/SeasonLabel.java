/*
 * Compose item content that draws a season's label as bold 14 sp text with padding, coloured
 * according to the selected flag fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A season tab's label ("Season N"), light while chosen (the series details' season row). */

public final class SeasonLabel implements Function4 {
    public final int seasonNumber;
    public final boolean selected;

    public SeasonLabel(int seasonNumber, boolean selected) {
        this.seasonNumber = seasonNumber;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object selectedArg, Object composerArg, Object flagsArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        ((Boolean) selectedArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // When the composer reports nothing to redo, the group is skipped and the previous drawing
        // is kept.
        if (!composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // A seasonNumber of 3 gives the label "Season 3".
            String label = "Season " + this.seasonNumber;
            // packed color values for the selected and normal label
            long color = this.selected ? -41459289243516928L : -2823571629932544L;
            long fontSize = MaterialText.sp(14);
            Modifier padding = Padding.padding(Modifier.Companion, 16.0f, 8.0f);
            Text.text(label, padding, color, fontSize, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
        }
        return Unit.INSTANCE;
    }
}

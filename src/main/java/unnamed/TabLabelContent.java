/*
 * Draws a tab's label through ComposeCalls.text as one line of 13 sp text with 12 by 6 padding.
 * Colour and weight come from selected.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: a tab's label, bold while the tab is selected. */
public final class TabLabelContent implements Function2<Composer, Integer, Unit> {
    public final boolean selected;
    public final String text;
    public final byte kind;

    public TabLabelContent(boolean selected, String text, byte kind) {
        this.selected = selected;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The body runs unless the low two changed bits equal 2, the value Compose uses for
        // nothing changed. For example, changed = 2 gives (2 & 3) == 2, so the composer may skip
        // the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeCalls.text(text, Padding.padding(Modifier.Companion, 12.0F, 6.0F), selected ? -4294967296L : -31922533406081024L, TextUnitKt.getSp(13),
                    selected ? FontWeight.Companion.getBold() : null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

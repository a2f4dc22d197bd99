/*
 * Supplies composable label content to a focus tile, drawing a fixed string as 16 sp medium-weight
 * text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 3: a button's label, as the content of a focus tile (UiComponentsKt.SelectableCard hands it the focused flag). */
public final class ButtonLabelContent implements Function3 {
    public final byte kind;
    public final String label;

    public ButtonLabelContent(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object focused, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 3:
            default:
                Text.text(this.label, null, -2823571629932544L, TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                return Unit.INSTANCE;
        }
    }
}

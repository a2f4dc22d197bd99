package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.FocusInteraction.Focus;

/**
 * Wraps an earlier Focus. KindedInvoker emits it when it replaces or drops that mark.
 */
public final class SourceWrapper implements FocusInteraction {

    public final Focus wrapped;

    public SourceWrapper(Focus focusMark) {
        this.wrapped = focusMark;
    }
}

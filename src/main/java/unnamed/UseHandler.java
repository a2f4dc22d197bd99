/*
 * Runs as the "Use this playlist" action. It first sets the card's selected state to true, then
 * hands the playlist's id, boxed as a Long, to the onUse callback.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** "Use this playlist": marks the card as just selected and makes the playlist the active one. */
public final class UseHandler implements Function0 {
    public final ColumnScope scope;
    public final Function1 onUse;
    public final PlaylistEntity playlist;
    public final FocusRequester syncFocus;
    public final MutableState selectedState;

    public UseHandler(ColumnScope scope, Function1 onUse, PlaylistEntity playlist, FocusRequester syncFocus, MutableState selectedState) {
        this.scope = scope;
        this.onUse = onUse;
        this.playlist = playlist;
        this.syncFocus = syncFocus;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        this.selectedState.setValue(Boolean.TRUE);
        this.onUse.invoke(Long.valueOf(this.playlist.id));
        return Unit.INSTANCE;
    }
}

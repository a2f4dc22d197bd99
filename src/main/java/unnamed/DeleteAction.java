/*
 * Click handler for a playlist's Delete button, sharing its MutableState with ConfirmAction. A
 * first press arms the flag, a second press passes the playlist id to onDelete, and moving focus
 * away disarms it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteAction implements Function0 {
    public final Function1 onDelete;
    public final PlaylistEntity playlist;
    public final MutableState confirmState;
    public final byte kind;

    public DeleteAction(Function1 onDelete, PlaylistEntity playlist, MutableState confirmState, byte kind) {
        this.onDelete = onDelete;
        this.playlist = playlist;
        this.confirmState = confirmState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // Kind 16: the first press asks to press again; the second deletes.
                if (((Boolean) this.confirmState.getValue()).booleanValue()) {
                    // The flag is cleared before onDelete runs, so any later press starts again at
                    // the confirmation step.
                    this.confirmState.setValue(Boolean.FALSE);
                    this.onDelete.invoke(Long.valueOf(this.playlist.id));
                } else {
                    this.confirmState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kinds 0, 1 and 2 (sync now, sync guide, extra guides) each hand the playlist's id to their callback. */
public final class SyncAction implements Function0 {
    public final Function1 callback;
    public final PlaylistEntity playlist;
    public final byte kind;

    public SyncAction(Function1 callback, PlaylistEntity playlist, byte kind) {
        this.callback = callback;
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.callback.invoke(Long.valueOf(this.playlist.id));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps the home header as a two-parameter composable lambda that holds the card, playlist and
 * sync status handed to HomeLayout.header.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 3: the home header showing the focused card (HomeLayout.header). */
public final class HomeHeader implements Function2 {
    public final InfoCard card;
    public final PlaylistEntity playlist;
    public final SyncStatus status;
    public final byte kind;

    public HomeHeader(InfoCard card, PlaylistEntity playlist, SyncStatus status, byte kind) {
        this.card = card;
        this.playlist = playlist;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // When the flags allow a skip, the header composed before is kept and HomeLayout.header is
        // not called.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        HomeLayout.header(card, playlist, status, composer, 0);
        return Unit.INSTANCE;
    }
}

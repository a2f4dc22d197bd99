/*
 * Holds the arguments of a PlayerContent call so Compose can run it later as a Function2 of
 * composer and changed flags. The constructor taking flags builds kind 0, which is used to restart
 * the composable: it recomputes the flags and calls PlayerContent every time. The other
 * constructor builds kind 1, the composable lambda body, which calls PlayerContent only when the
 * composer says it should execute and otherwise skips the group. Both kinds pass the same ten
 * stored values.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerContentLambda implements Function2 {
    // 0: invoked with updated changed flags, 1: invoked as composable lambda
    public final byte kind;
    public final StreamState state;
    public final StreamController actions;
    public final boolean showControls;
    public final boolean isLive;
    public final boolean isLoading;
    public final boolean isPlaying;
    public final Modifier style;
    public final Function2 topSlot;
    public final Function2 bottomSlot;
    public final BoxScope box;

    public PlayerContentLambda(StreamState state, StreamController actions, boolean showControls,
                               boolean isLive, boolean isLoading, boolean isPlaying,
                               Modifier style, Function2 topSlot, Function2 bottomSlot, BoxScope box) {
        this.kind = 1;
        this.state = state;
        this.actions = actions;
        this.showControls = showControls;
        this.isLive = isLive;
        this.isLoading = isLoading;
        this.isPlaying = isPlaying;
        this.style = style;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.box = box;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The flags are recomputed from the constant 1, so each restart passes the same
                // changed value to PlayerContent.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlayerContentKt.PlayerContent(state, actions, showControls, isLive, this.isLoading, isPlaying,
                        style, topSlot, bottomSlot, box, composer, changed);
                return result;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // (changed & 3) != 2 is false only when the low two bits are exactly 2. Example:
                // changed 2 gives false with a lowest bit of 0, letting the composer skip; changed
                // 0 or 3 gives true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PlayerContentKt.PlayerContent(state, actions, showControls, isLive, this.isLoading, isPlaying,
                            style, topSlot, bottomSlot, box, composer, 0);
                } else {
                    // Skipping to the group end keeps the content emitted last time in place of
                    // running PlayerContent again.
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }

    public PlayerContentLambda(StreamState state, StreamController actions, boolean showControls,
                               boolean isLive, boolean isLoading, boolean isPlaying,
                               Modifier style, Function2 topSlot, Function2 bottomSlot, BoxScope box, int flags) {
        this.kind = 0;
        this.state = state;
        this.actions = actions;
        this.showControls = showControls;
        this.isLive = isLive;
        this.isLoading = isLoading;
        this.isPlaying = isPlaying;
        this.style = style;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.box = box;
    }
}

/*
 * Keeps the five arguments and the changed mask of one TvGuideScreens.channelPlayer call. invoke
 * replays them in the constructor's order with the Composer the rerun supplies, and ignores the
 * Integer it is passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of TvGuideScreens.channelPlayer: reruns it with the same arguments. */
public final class OffsetDialogRestart implements Function2<Composer, Integer, Unit> {
    public final ChannelState select;
    public final int index;
    public final Function0 onToggleFavorite;
    public final Function1 onOffsetChange;
    public final Function0 onDismiss;
    public final int changed;

    public OffsetDialogRestart(ChannelState select, int index, Function0 onToggleFavorite, Function1 onOffsetChange, Function0 onDismiss, int changed) {
        this.select = select;
        this.index = index;
        this.onToggleFavorite = onToggleFavorite;
        this.onOffsetChange = onOffsetChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // As in the other restart blocks, the lowest bit forces the body to run, and
        // updateChangedFlags adapts the stored argument bits for the rerun.
        TvGuideScreens.channelPlayer(select, index, onToggleFavorite, onOffsetChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

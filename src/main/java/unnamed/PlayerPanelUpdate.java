/*
 * Captures the nine arguments and changed mask of one TvGuideScreens.playerPanel call and replays
 * them when invoke is called, with the Composer given there; the Integer argument is not read. The
 * two ComposableLambda panels are passed back as the same objects, not rebuilt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of TvGuideScreens.playerPanel: reruns it with the same arguments. */
public final class PlayerPanelUpdate implements Function2<Composer, Integer, Unit> {
    public final ChannelState selected;
    public final List programs;
    /**
     * The time captured with the first call; a rerun draws with this value, not a fresh clock
     * reading.
     */
    public final long nowMs;
    public final StreamController player;
    public final LivePlaybackState status;
    public final Function1 onChannelStep;
    public final ComposableLambda groupPanel;
    public final ComposableLambda channelPanel;
    public final Function1 onOverlayShown;
    public final int changed;

    public PlayerPanelUpdate(ChannelState selected, List programs, long nowMs, StreamController player, LivePlaybackState status, Function1 onChannelStep, ComposableLambda groupPanel, ComposableLambda channelPanel, Function1 onOverlayShown, int changed) {
        this.selected = selected;
        this.programs = programs;
        this.nowMs = nowMs;
        this.player = player;
        this.status = status;
        this.onChannelStep = onChannelStep;
        this.groupPanel = groupPanel;
        this.channelPanel = channelPanel;
        this.onOverlayShown = onOverlayShown;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit forces the body to run, and updateChangedFlags adapts the stored argument
        // bits for this rerun.
        TvGuideScreens.playerPanel(selected, programs, nowMs, player, status, onChannelStep, groupPanel, channelPanel, onOverlayShown, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

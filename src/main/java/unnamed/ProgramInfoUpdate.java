/*
 * Keeps programInfo's arguments and changed flags so that this one scope can be recomposed on its
 * own. Each invoke calls programInfo again with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvGuideScreens.programInfo: reruns it with the same arguments. */
public final class ProgramInfoUpdate implements Function2<Composer, Integer, Unit> {
    public final ChannelState state;
    public final List programs;
    public final long nowMs;
    public final Modifier modifier;
    public final int changed;

    public ProgramInfoUpdate(ChannelState state, List programs, long nowMs, Modifier modifier, int changed) {
        this.state = state;
        this.programs = programs;
        this.nowMs = nowMs;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Setting the low bit of the saved flags forces the rerun to compose instead of skipping.
        TvGuideScreens.programInfo(state, programs, nowMs, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

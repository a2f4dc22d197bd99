/*
 * Stores one of two composable calls so Compose can rerun it: kind 0 reruns channelTabs and kind 1
 * reruns tabLabel, each with the modifier and changed flags captured at the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvGuideScreens.channelTabs (kind 0) and of tabLabel (kind 1). */
public final class ChannelTabsUpdate implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final String text;
    public final boolean selected;
    public final Function0 first;
    public final Function0 second;
    public final Modifier modifier;
    public final int changed;

    /**
     * Kind 0: selected holds showingGuide, first the channels tab's callback and second the guide
     * tab's.
     */
    public ChannelTabsUpdate(boolean showingGuide, Function0 onChannels, Function0 onGuide, Modifier modifier, int changed) {
        this.kind = (byte) 0;
        this.text = null;
        this.selected = showingGuide;
        this.first = onChannels;
        this.second = onGuide;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Kind 1: one tab's label, selection and click; second stays null since tabLabel takes a
     * single callback.
     */
    public ChannelTabsUpdate(String text, boolean selected, Function0 onClick, Modifier modifier, int changed) {
        this.kind = (byte) 1;
        this.text = text;
        this.selected = selected;
        this.first = onClick;
        this.second = null;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Adds the low bit to the stored flags before either call, as the other restart blocks do.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            TvGuideScreens.channelTabs(selected, first, second, modifier, composer, flags);
        } else {
            TvGuideScreens.tabLabel(text, selected, first, modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}

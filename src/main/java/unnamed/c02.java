package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The shell's two-argument callbacks on the view model, by kind (see MainNavigationKt's call sites). */
public final class c02 implements Function2 {
    public final MainViewModel vm;
    public final byte kind;

    public c02(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                // An episode of the series' details, or its Resume.
                vm.openEpisode((SeriesWithState) first, (EpisodeItem) second);
                break;
            case 2:
                // Live TV's channel click: plays it, full screen when it is the one playing.
                vm.swapChannel((ChannelState) first, (Boolean) second);
                break;
            case 3:
                // The channel options dialog's guide offset (minutes).
                vm.setEpgOffset((ChannelState) first, (Integer) second);
                break;
            case 4:
                // A channel's long press or action in the player: play it full screen.
                vm.swapChannel((ChannelState) first, true);
                break;
            case 5:
                // The guide sources screen: a source turned on or off, and moved (-1 or 1).
                vm.setGuideSourceEnabled(first, second);
                break;
            case 6:
                vm.moveGuideSource(first, second);
                break;
            case 7:
                // The category manager's lock and hide switches: the category and its new flag.
                vm.setCategoryLocked(first, second);
                break;
            case 8:
                vm.setCategoryHidden(first, second);
                break;
            default:
                // Favourites, collections, locks and moves come with their screens.
                break;
        }
        return Unit.INSTANCE;
    }
}

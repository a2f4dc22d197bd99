package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The shell's one-argument callbacks on the view model, by kind (see MainNavigationKt's call sites). */
public final class ShellCallback implements Function1 {
    public final MainViewModel vm;
    public final byte kind;

    public ShellCallback(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        MainViewModel vm = this.vm;
        switch (kind) {
            case 3:
                vm.submitPin((String) arg);
                break;
            case 4:
                vm.selectedCategory.setValue(arg);
                break;
            case 5:
                vm.searchQuery.setValue((String) arg);
                break;
            case 9:
                vm.makeActive((Long) arg);
                break;
            case 18:
                // Live TV's channel up/down (+1/-1).
                vm.zapChannel((Integer) arg);
                break;
            case 8:
            case 10:
            case 21:
                // A channel of Search (8) or Home (10) plays full screen; the guide's (21) in its preview.
                vm.swapChannel((ChannelState) arg, kind != 21);
                break;
            case 6:
            case 7:
            case 24:
            case 28:
                // A film (6) or series (7) of Search, a card of Movies (24) or Series (28) opens its details.
                vm.openDetails(arg);
                break;
            case 0:
            case 2:
                // The film's (0) or series' (2) details: its favourite button.
                vm.toggleMediaFavorite(arg);
                break;
            case 1: {
                // The film's Play or Resume (from its position), Start over (the item without one); its details close.
                VodWithState film = (VodWithState) arg;
                vm.setPrimarySelection(null);
                vm.playItem(film.vod.id, "vod", film.vod.streamUrl, film.vod.name, film.resumePositionMs > 0L);
                break;
            }
            case 16:
                vm.liveGroupKey.setValue((String) arg);
                break;
            case 17:
                vm.liveSearchQuery.setValue((String) arg);
                break;
            case 19:
                // The channel options dialog's favourite button.
                vm.toggleFavorite((ChannelState) arg);
                break;
            case 20:
                // The EPG guide's search.
                vm.epgSearchQuery.setValue((String) arg);
                break;
            case 22:
                vm.movieGridOpen.setValue(Boolean.FALSE);
                break;
            case 23:
                vm.movieGridQuery.setValue((String) arg);
                break;
            case 26:
                vm.seriesGridOpen.setValue(Boolean.FALSE);
                break;
            case 27:
                vm.seriesGridQuery.setValue((String) arg);
                break;
            case 11:
            case 12:
                vm.openHomeItem(arg);
                break;
            case 13:
                vm.toggleFavorite((ChannelState) arg);
                break;
            case 14:
                vm.removeRecent((ChannelState) arg);
                break;
            case 15:
                vm.removeContinue((ContinueItem) arg);
                break;
            default:
                // The other kinds (items, rows and dialogs of Home, Search, Movies, Series) come
                // with those screens.
                break;
        }
        return Unit.INSTANCE;
    }
}

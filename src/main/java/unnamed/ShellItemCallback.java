package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Item clicks of Search and Home (kinds 2, 3, 6, 7) and favourite toggles of Movies and Series (4, 5). */
public final class ShellItemCallback implements Function2, Function3 {
    public final MainViewModel vm;
    public final byte kind;

    public ShellItemCallback(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if ((kind == 2 || kind == 6) && first instanceof ChannelState) {
            vm.swapChannel((ChannelState) first, true);
        }
        if (kind == 4 || kind == 5) {
            // A film's (Movies, 4) or a series' (Series, 5) favourite.
            vm.toggleMediaFavorite(first);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return invoke(first, second);
    }
}

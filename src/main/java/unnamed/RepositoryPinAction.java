package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What a PIN request runs on the view model once unlocked: kind 0 opens the category manager (ScreenActions 17). */
public final class RepositoryPinAction implements Function0 {
    public final MainViewModel vm;
    public final byte kind;

    public RepositoryPinAction(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        vm.navigateTo(Screen.CATEGORIES);
        return Unit.INSTANCE;
    }
}

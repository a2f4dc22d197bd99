package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A rail entry chosen (kind 10): another screen is opened; the screen on show closes its grid and
 * moves focus back into its content (focusVersion counts up).
 */
public final class RailSelectAction implements Function1 {
    public final String route;
    public final MainViewModel vm;
    public final MutableIntState focusVersion;
    public final byte kind;

    public RailSelectAction(String route, MainViewModel vm, MutableIntState focusVersion, byte kind) {
        this.route = route;
        this.vm = vm;
        this.focusVersion = focusVersion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object screen) {
        if (screen != vm.currentScreen.getValue()) {
            vm.navigateTo((Screen) screen);
        } else if (route.equals("MOVIES_GRID")) {
            vm.movieGridOpen.setValue(Boolean.FALSE);
        } else if (route.equals("SERIES_GRID")) {
            vm.seriesGridOpen.setValue(Boolean.FALSE);
        }
        focusVersion.setIntValue(focusVersion.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}

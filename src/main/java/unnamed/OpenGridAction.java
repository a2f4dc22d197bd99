/*
 * OpenGridAction.invoke and OpenCategoryGridAction both end in open, which resets the chosen grid
 * and then shows it. Kind 0 drives the movie fields of MainViewModel and GridFocusHolder; any
 * other kind drives the series ones. invoke passes an empty category id.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the Movies (kind 0) or Series (kind 1) grid on every category. */
public final class OpenGridAction implements Function0 {
    public final MainViewModel vm;
    public final GridFocusHolder gridHolder;
    public final LocalState localState;
    public final byte kind;

    public OpenGridAction(MainViewModel vm, GridFocusHolder gridHolder, LocalState localState, byte kind) {
        this.vm = vm;
        this.gridHolder = gridHolder;
        this.localState = localState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return open(vm, gridHolder, localState, kind, "");
    }

    static Object open(MainViewModel vm, GridFocusHolder gridHolder, LocalState localState, byte kind, String category) {
        // Any kind but 0 counts as series, so kind 1 and also, say, kind 5 pick SERIES_GRID.
        String route = kind == 0 ? "MOVIES_GRID" : "SERIES_GRID";
        // The grid starts at its top: no saved key, a new scroll state.
        localState.savedKeys.remove(route);
        gridHolder.gridFocusKey = "";
        MutableIntState version = kind == 0 ? gridHolder.movieGridVersion : gridHolder.seriesGridVersion;
        // Bumping the counter (e.g. 3 to 4) gives a new value on each open, even when the same
        // grid is reopened on the same category.
        version.setIntValue(version.getIntValue() + 1);
        if (kind == 0) {
            vm.movieGridCategory.setValue(category);
            vm.movieGridOpen.setValue(Boolean.TRUE);
        } else {
            vm.seriesGridCategory.setValue(category);
            vm.seriesGridOpen.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

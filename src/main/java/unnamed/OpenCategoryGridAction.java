package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the Movies (kind 0) or Series (kind 1) grid on a category: the grid's scroll state starts
 * over and its focus key is the category's.
 */
public final class OpenCategoryGridAction implements Function1 {
    public final MainViewModel vm;
    public final GridFocusHolder gridHolder;
    public final LocalState localState;
    public final byte kind;

    public OpenCategoryGridAction(MainViewModel vm, GridFocusHolder gridHolder, LocalState localState, byte kind) {
        this.vm = vm;
        this.gridHolder = gridHolder;
        this.localState = localState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object category) {
        String id = category instanceof CatalogRow ? ((CatalogRow) category).categoryId : String.valueOf(category);
        return OpenGridAction.open(vm, gridHolder, localState, kind, id);
    }
}

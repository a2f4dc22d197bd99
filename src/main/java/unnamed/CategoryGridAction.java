/*
 * Opens a Movies or Series category grid by writing the clicked row's category id into the view
 * model and raising that screen's open flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A category row's click on Movies (kind 3) or Series (kind 4): opens the grid of that category. */
public final class CategoryGridAction implements Function1, Function3 {
    public final MainViewModel vm;
    public final byte kind;

    public CategoryGridAction(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        String id = ((CatalogRow) row).categoryId;
        // Only kind 3 targets Movies; any other kind, not just 4, opens Series.
        if (kind == 3) {
            vm.movieGridCategory.setValue(id);
            vm.movieGridOpen.setValue(Boolean.TRUE);
        } else {
            vm.seriesGridCategory.setValue(id);
            vm.seriesGridOpen.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The three-argument form ignores the extra arguments and behaves like a single-row click.
        return invoke(first);
    }
}

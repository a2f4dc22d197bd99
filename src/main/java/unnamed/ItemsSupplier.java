/*
 * Deferred source: each invoke asks the repository's flow builders for a value built from the
 * query owner's type and the provider's current argument list.
 */
package unnamed;

import java.util.List;

public final class ItemsSupplier extends LambdaBase implements ComposableContent {
    public final Container repository;
    public final ArgsProvider argsProvider;
    public final Query query;

    public ItemsSupplier(Container repository, ArgsProvider argsProvider, Query query) {
        super(0);
        this.repository = repository;
        this.argsProvider = argsProvider;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        FlowBuilders builders = this.repository.flowBuilders;
        builders.getClass();
        // Read on every call, so the arguments reflect the provider's state at invoke time.
        List list = this.argsProvider.provide();
        return builders.build(this.query.owner.type, list);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ObservableUtils {

    /**
     * Shared by all callers, and atomic so concurrent increments never hand out the same value.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    // Chains an element holding the given block and flag onto the modifier.
    public static final Mod withCondition(Mod mod, boolean condition, Mapper mapper) {
        return mod.then(new ObservableUtils2(mapper, condition));
    }
}

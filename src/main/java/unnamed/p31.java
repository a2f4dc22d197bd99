package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface p31 extends Flow {
    /**
     * Produces an Flow for the given context, node index and options.
     */
    public Flow c(CoroutineContext modifier, int nodeIndex, BufferOverflow options);
}

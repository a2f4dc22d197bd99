package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FusibleFlow extends Flow {
    /**
     * Produces an Flow for the given context, node index and options.
     */
    public Flow fuse(CoroutineContext modifier, int nodeIndex, BufferOverflow options);
}

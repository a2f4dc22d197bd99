package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * plus and minusKey return CoroutineContext2, so calls on it can be chained.
 */
public interface CoroutineContext2 {
    CoroutineContext2 plus(final CoroutineContext2 context);

    Object fold(final Function2 operation, final Object initial);

    CoroutineContext.Element get(final CoroutineContext.Key key);

    CoroutineContext2 minusKey(final CoroutineContext.Key key);
}

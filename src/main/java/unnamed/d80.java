package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * u and O return d80, so calls on it can be chained.
 */
public interface d80 {
    d80 u(final d80 context);

    Object F(final Function2 operation, final Object initial);

    CoroutineContext.Element A(final CoroutineContext.Key key);

    d80 O(final CoroutineContext.Key key);
}

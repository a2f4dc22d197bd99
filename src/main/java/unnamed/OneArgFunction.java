/*
 * Single-method function type: a maps one input object to a result.
 */
package unnamed;

import kotlin.Function;

public interface OneArgFunction extends Function {

    Object a(Object input);
}

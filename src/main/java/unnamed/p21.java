package unnamed;

import kotlin.Function;

public interface p21 extends Function {

    /**
     * Maps one input object to one output object.
     */
    Object a(Object input);
}

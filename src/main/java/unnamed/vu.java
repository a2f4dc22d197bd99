package unnamed;

import kotlin.jvm.functions.Function1;

/** A category list's four focus hooks. */
public final class vu {
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;
    public final Function1 fourth;

    public vu(Function1 first, Function1 second, Function1 third, Function1 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

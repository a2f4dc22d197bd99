/*
 * Zero-argument callback that makes one map call on its Mapper each time it is invoked and then
 * returns the unit value. The argument depends on kind alone, so instances differ only in which
 * fixed value they forward. That value is either one of several marker strings or a new
 * NavigationTarget that wraps a byte code.
 */
package unnamed;

/** Passes a fixed filter key or target, chosen by kind, to the navigator. */
public final class NavigationAction implements ComposableContent {
    public final byte kind;
    public final Mapper navigator;

    public NavigationAction(Mapper mapper, byte b) {
        this.kind = b;
        this.navigator = mapper;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2, 4, 6 and 21 send "__ALL__"; 1, 3, 7 and 20 send "__FAV__"; 5 sends
        // "__RECENT__"; 19 sends an empty string. Kinds 8 to 18 each build a NavigationTarget with
        // their own byte. Any other byte, negatives included, sends "__RESUME__".
        int i = this.kind;
        t24 unit = t24.a;
        Mapper mapper = this.navigator;
        switch (i) {
            case 0:
                mapper.map("__ALL__");
                return unit;
            case 1:
                mapper.map("__FAV__");
                return unit;
            case 2:
                mapper.map("__ALL__");
                return unit;
            case 3:
                mapper.map("__FAV__");
                return unit;
            case 4:
                mapper.map("__ALL__");
                return unit;
            case 5:
                mapper.map("__RECENT__");
                return unit;
            case 6:
                mapper.map("__ALL__");
                return unit;
            case 7:
                mapper.map("__FAV__");
                return unit;
            // A new target object is created on every call, so two invocations never pass the same
            // instance.
            case 8:
                mapper.map(new NavigationTarget((byte) 24));
                return unit;
            case 9:
                mapper.map(new NavigationTarget((byte) 26));
                return unit;
            case 10:
                mapper.map(new NavigationTarget((byte) 27));
                return unit;
            case 11:
                mapper.map(new NavigationTarget((byte) 22));
                return unit;
            case 12:
                mapper.map(new NavigationTarget((byte) 21));
                return unit;
            case 13:
                mapper.map(new NavigationTarget((byte) 25));
                return unit;
            case 14:
                mapper.map(new NavigationTarget((byte) 23));
                return unit;
            case 15:
                mapper.map(new NavigationTarget((byte) 28));
                return unit;
            case 16:
                mapper.map(new NavigationTarget((byte) 19));
                return unit;
            case 17:
                mapper.map(new NavigationTarget((byte) 20));
                return unit;
            case 18:
                mapper.map(new NavigationTarget((byte) 18));
                return unit;
            case 19:
                mapper.map("");
                return unit;
            case 20:
                mapper.map("__FAV__");
                return unit;
            case 21:
                mapper.map("__ALL__");
                return unit;
            default:
                mapper.map("__RESUME__");
                return unit;
        }
    }
}

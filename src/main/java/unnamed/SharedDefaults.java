/*
 * Holds a shared Applier and one scope on the main dispatcher, built and attached once when the
 * class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final Applier emptyCallback = new Applier((byte) 13);
    public static final ContextScope cachedScope;
    static {
        ContextScope scopeFor = Spacing.scopeOf(DispatcherHolder.main);
        Spacing.attach(scopeFor, null);
        cachedScope = scopeFor;
    }
}

/*
 * Singleton lifecycle object with a fixed string form; it also holds a shared static o41 instance,
 * d.
 */
package unnamed;

public final class GlobalLifecycle extends jf1 {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final o41 d = new o41();

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }


}

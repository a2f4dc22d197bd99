/*
 * Exposes one shared instance of this ListenerBase subclass through INSTANCE.
 */
package unnamed;

public final class SingletonHolder extends ListenerBase {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}

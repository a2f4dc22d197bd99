/*
 * Interface declaring three no-argument void methods, a, c and d, for implementers.
 */
package unnamed;

public interface NoArgHooks {
    void a();

    void c();

    void d();
}

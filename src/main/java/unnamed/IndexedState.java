/*
 * A state value that carries only a fixed integer index.
 */
package unnamed;

public final class IndexedState extends StateBase {
    public final int index;

    public IndexedState(int index) {
        this.index = index;
    }
}

/*
 * Immutable wrapper around a single int index.
 */
package unnamed;

public final class ItemIndex {
    public final int index;

    public ItemIndex(int index) {
        this.index = index;
    }
}

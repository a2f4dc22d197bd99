/*
 * Sorts Continue Watching items by their updatedAt time, newest first.
 */
package unnamed;

import java.util.Comparator;

/** Kind 11: Continue Watching items, the most recently watched first. */
public final class ProgressComparator implements Comparator {
    public final int kind;

    public ProgressComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // b is compared before a, which gives descending order. For example, an item with
        // updatedAt 200 sorts before one with 100.
        return Long.compare(updatedAt(b), updatedAt(a));
    }

    private static long updatedAt(Object item) {
        // Items may mix the two target types. Anything that is not an IdTarget is cast to
        // SlugTarget.
        return item instanceof IdTarget ? ((IdTarget) item).updatedAt : ((SlugTarget) item).updatedAt;
    }
}

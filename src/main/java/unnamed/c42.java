/*
 * Shows the values of a backing map as a Collection, with j choosing the map type: a42 for 0, pq2
 * for anything else. Size, contains and clear go straight to the map, and iterator builds a value
 * iterator for that map type. removeAll and retainAll fall back to AbstractCollection, which walks
 * that iterator. add always throws.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class c42 extends AbstractCollection implements Collection, fn1 {
    public final byte j;
    /**
     * The backing map's real type must match j, or the casts below throw ClassCastException.
     */
    public final Object k;

    public c42(Object backing, byte b) {
        this.j = b;
        this.k = backing;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.j) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.j) {
            case 0:
                // The null check runs first, so a null argument gives NullPointerException, not
                // UnsupportedOperationException.
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element, so it throws on any
                // non-empty argument and returns false on an empty one.
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.j) {
            case 0:
                ((a42) this.k).clear();
                return;
            default:
                ((pq2) this.k).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.j) {
            case 0:
                return ((a42) this.k).containsValue(obj);
            default:
                return ((pq2) this.k).containsValue(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.j) {
            case 0:
                return ((a42) this.k).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        Object backing = this.k;
        switch (this.j) {
            case 0:
                a42 map = (a42) backing;
                map.getClass();
                return new x32(map, (byte) 2);
            default:
                // one value iterator per trie level
                h04[] iterators = new h04[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new i04((byte) 2);
                }
                return new tq2((pq2) backing, iterators);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed = false;
        switch (this.j) {
            case 0:
                a42 map = (a42) this.k;
                // c() runs before the lookup on every mode-0 removal path, including removeAll and
                // retainAll.
                map.c();
                int index = map.h(obj);
                // A negative index means obj is absent, so nothing changes and false is returned.
                if (index >= 0) {
                    map.k(index);
                    removed = true;
                    break;
                }
                break;
            default:
                // AbstractCollection.remove scans the iterator and removes only the first equal
                // value.
                return super.remove(obj);
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.j) {
            case 0:
                collection.getClass();
                ((a42) this.k).c();
                // Example: removeAll([a]) on values [a, b, a] visits all three and drops both a
                // entries.
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.j) {
            case 0:
                collection.getClass();
                ((a42) this.k).c();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.j) {
            case 0:
                // Size is a single field read, r or o, with no iteration.
                return ((a42) this.k).r;
            default:
                return ((pq2) this.k).o;
        }
    }
}

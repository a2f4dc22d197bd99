/*
 * A Collection view over the keys of an ArrayMap. Queries use the map's key lookup and index, and
 * every remove, retain or clear changes the map itself. Adding throws
 * UnsupportedOperationException.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet implements Collection {
    public final ArrayMap map;

    public MapKeySet(ArrayMap oeVar) {
        this.map = oeVar;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clears the whole backing map, values included.
     */
    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.indexOfKey(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.map.keySet().iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes the map entry for the key and returns false when the key is absent.
        SimpleArrayMap ih3Var = this.map;
        int a = ih3Var.indexOfKey(obj);
        if (a >= 0) {
            ih3Var.removeAt(a);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        SimpleArrayMap ih3Var = this.map;
        int i = ih3Var.size();
        boolean z = false;
        int i2 = 0;
        while (i2 < i) {
            if (collection.contains(ih3Var.keyAt(i2))) {
                ih3Var.removeAt(i2);
                // After removeAt, the later keys shift down one index, so i2 steps back and the
                // size drops to re-check the key now at i2. For example, with keys a, b, c and a
                // and b to remove, a goes at 0, b moves to 0 and is checked next.
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SimpleArrayMap ih3Var = this.map;
        int i = ih3Var.size();
        boolean z = false;
        int i2 = 0;
        while (i2 < i) {
            // Uses the same shifting walk as removeAll, but removes the keys the collection lacks.
            if (!collection.contains(ih3Var.keyAt(i2))) {
                ih3Var.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        SimpleArrayMap ih3Var = this.map;
        int i = ih3Var.size();
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = ih3Var.keyAt(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        SimpleArrayMap ih3Var = this.map;
        int i = ih3Var.size();
        // Follows the Collection.toArray contract: a too-small array is replaced by a new one of
        // the same component type, and in a larger one the slot after the last key is set to null.
        Object[] newInstance = objArr.length < i ? (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i) : objArr;
        for (int i2 = 0; i2 < i; i2++) {
            newInstance[i2] = ih3Var.keyAt(i2);
        }
        if (newInstance.length > i) {
            newInstance[i] = null;
        }
        return newInstance;
    }
}

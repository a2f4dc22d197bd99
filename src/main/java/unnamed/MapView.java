/*
 * Presents a Set over a map, with kind choosing the view: 0 is the entry set and 1 the key set of
 * a CompactMap, and any other value is a set over a SmallArrayMap walked by ArrayMapIterator. For
 * CompactMap, each call first asks delegateOrNull. When that returns a map, the call goes to that
 * map's own entrySet or keySet; otherwise it works on the CompactMap's arrays directly. The view
 * holds no elements of its own, so every call reads or changes backingMap.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet {
    /**
     * The casts in every method depend on this value, so a kind that does not match backingMap's
     * type throws ClassCastException on first use.
     */
    public final byte kind;
    public final Map backingMap;

    public MapView(Map backingMap, byte kind) {
        this.kind = kind;
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        Map map = backingMap;
        switch (kind) {
            case 0:
                ((CompactMap) map).clear();
                return;
            case 1:
                ((CompactMap) map).clear();
                return;
            default:
                // AbstractCollection.clear removes the elements one at a time through this view's
                // iterator.
                super.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        Map map = backingMap;
        switch (kind) {
            case 0: {
                CompactMap compactMap = (CompactMap) map;
                Map delegate = compactMap.delegateOrNull();
                boolean contains;
                if (delegate != null) {
                    contains = delegate.entrySet().contains(element);
                } else {
                    if (element instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) element;
                        int index = compactMap.indexOf(entry.getKey());
                        if (index != -1 && ObjectEquality.equal(compactMap.valueAt(index), entry.getValue())) {
                            return true;
                        }
                    }
                    contains = false;
                }
                return contains;
            }
            case 1:
                return ((CompactMap) map).containsKey(element);
            default:
                // Falls back to the linear scan of AbstractCollection through iterator().
                return super.contains(element);
        }
    }

    @Override
    public final Iterator iterator() {
        Map map = backingMap;
        switch (kind) {
            case 0: {
                CompactMap compactMap = (CompactMap) map;
                Map delegate = compactMap.delegateOrNull();
                // CompactMapIterator is built with mode 1 for entries here and mode 0 for keys in
                // the key set case below.
                return delegate != null ? delegate.entrySet().iterator() : new CompactMapIterator(compactMap, (byte) 1);
            }
            case 1: {
                CompactMap compactMap = (CompactMap) map;
                Map delegate = compactMap.delegateOrNull();
                return delegate != null ? delegate.keySet().iterator() : new CompactMapIterator(compactMap, (byte) 0);
            }
            default:
                return new ArrayMapIterator((SmallArrayMap) map);
        }
    }

    @Override
    public final boolean remove(Object element) {
        boolean removed = false;
        Map map = backingMap;
        switch (kind) {
            case 0: {
                CompactMap compactMap = (CompactMap) map;
                Map delegate = compactMap.delegateOrNull();
                if (delegate != null) {
                    removed = delegate.entrySet().remove(element);
                } else if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // When needsAllocArrays reports true, none of the arrays are read and false is
                    // returned.
                    if (!compactMap.needsAllocArrays()) {
                        int mask = compactMap.hashMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = compactMap.table;
                        // Each requireNonNull throws NullPointerException before any array is
                        // changed if that part of the table is missing.
                        Objects.requireNonNull(table);
                        int[] entries = compactMap.entryArray;
                        Objects.requireNonNull(entries);
                        Object[] keys = compactMap.keyArray;
                        Objects.requireNonNull(keys);
                        Object[] values = compactMap.valueArray;
                        Objects.requireNonNull(values);
                        // remove the matching key/value pair from the hash table arrays
                        int index = HashTableOps.removeEntry(key, value, mask, table, entries, keys, values);
                        // -1 means no entry matched both key and value. Otherwise moveLastEntry is
                        // given the freed index and the mask, and the entry count drops by one.
                        if (index != -1) {
                            compactMap.moveLastEntry(index, mask);
                            compactMap.entryCount--;
                            compactMap.metadata += 32;
                            removed = true;
                        }
                    }
                }
                return removed;
            }
            case 1: {
                CompactMap compactMap = (CompactMap) map;
                Map delegate = compactMap.delegateOrNull();
                if (delegate != null) {
                    removed = delegate.keySet().remove(element);
                } else if (compactMap.removeKey(element) != CompactMap.NOT_FOUND) {
                    removed = true;
                }
                return removed;
            }
            default:
                return super.remove(element);
        }
    }

    @Override
    public final int size() {
        Map map = backingMap;
        switch (kind) {
            case 0:
                return ((CompactMap) map).size();
            case 1:
                return ((CompactMap) map).size();
            default:
                return ((SmallArrayMap) map).count;
        }
    }
}

/*
 * Presents the keys of a sorted map as a SortedSet, taking the comparator, first key and last key
 * from that map. Range methods wrap the matching sub-map view in a new set with the same owner, so
 * the ranges follow the underlying map instead of copying it.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySetView extends MapKeySet implements SortedSet {
    public final GroupedMap owner;

    public SortedKeySetView(final GroupedMap owner, final SortedMap sortedMap) {
        super(owner, sortedMap);
        this.owner = owner;
    }

    public SortedMap sortedMap() {
        return (SortedMap)this.map;
    }

    @Override
    public final Comparator comparator() {
        return (Comparator)this.sortedMap().comparator();
    }

    @Override
    public final Object first() {
        // Throws NoSuchElementException when the map is empty, as SortedMap.firstKey does.
        return this.sortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(final Object o) {
        return new SortedKeySetView(this.owner, this.sortedMap().headMap(o));
    }

    @Override
    public final Object last() {
        return this.sortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(final Object o, final Object o2) {
        return new SortedKeySetView(this.owner, this.sortedMap().subMap(o, o2));
    }

    @Override
    public SortedSet tailSet(final Object o) {
        return new SortedKeySetView(this.owner, this.sortedMap().tailMap(o));
    }
}

/*
 * List view over a q33's key/value pairs. size reports q33.o, and get returns each pair as an
 * immutable map entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class p33 extends de1 {
    public final q33 l;

    public p33(q33 source) {
        this.l = source;
    }


    // Keys and values are stored alternately in the backing array
    @Override
    public final Object get(int i) {
        q33 map = this.l;
        jf1.q(i, map.o);
        Object[] entries = map.n;
        // Index 3, for example, reads key slot 6 and value slot 7; requireNonNull throws if either
        // slot is null.
        int index = i << 1;
        Object key = entries[index];
        Objects.requireNonNull(key);
        Object value = entries[index + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final int size() {
        return this.l.o;
    }

}

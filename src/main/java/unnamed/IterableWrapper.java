/*
 * Exposes one source object as an Iterable, read by kind: kind 0 iterates it as an object array,
 * and any other kind walks files using it as walk options. Each iterator() call returns a fresh
 * iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Iterable, fn1 {
    public final Object source;
    public final byte kind;

    public IterableWrapper(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                Object[] arr = (Object[]) source;
                return new ArrayIterator(arr);
            default:
                FileWalkOptions content = (FileWalkOptions) source;
                return new FileWalkIterator(content);
        }
    }
}

/*
 * Wraps another iterator in one of two modes. Mode 0 drops the first count items of a
 * CountedSource, and mode 1 yields at most eight items of an IterableSource. The remaining counter
 * holds the items still to drop in mode 0 and the items still allowed in mode 1. Calling remove
 * always throws.
 */
package unnamed;

import java.util.Iterator;

public final class SkippingIterator implements Iterator, fn1 {
    public final byte mode;
    public final Iterator source;
    public int remaining;

    public SkippingIterator(CountedSource countedSource) {
        this.mode = (byte) 0;
        this.source = countedSource.items.iterator();
        // The drop is applied lazily on the first hasNext or next, so construction reads no items.
        // A zero or negative count drops nothing.
        this.remaining = countedSource.count;
    }

    public SkippingIterator(IterableSource iterableSource) {
        this.mode = (byte) 1;
        this.remaining = 8;
        this.source = iterableSource.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        byte mode = this.mode;
        Iterator source = this.source;
        switch (mode) {
            case 0:
                // For example, count 2 over a, b, c drops a and b here, then reports c.
                while (remaining > 0 && source.hasNext()) {
                    source.next();
                    remaining--;
                }
                return source.hasNext();
            default:
                // Stops after eight items even when the source has more.
                return remaining > 0 && source.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        Iterator source = this.source;
        switch (mode) {
            case 0:
                while (this.remaining > 0 && source.hasNext()) {
                    source.next();
                    this.remaining--;
                }
                return source.next();
            default:
                {
                    int remaining = this.remaining;
                    Object result;
                    if (remaining != 0) {
                        remaining--;
                        this.remaining = remaining;
                        result = source.next();
                    } else {
                        // Past the limit, next does not touch the source and calls
                        // Errors.throwEmpty instead.
                        Errors.throwEmpty();
                        result = null;
                    }
                    return result;
                }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

/*
 * Iterates over the lines of a BufferedReader held in source.b, reading one line ahead. hasNext
 * reads and caches the next line, and sets done at end of stream so the reader is not read again.
 * next hands out the cached line and clears the cache. Any failure from readLine is rethrown
 * unchanged, including checked exceptions.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator2 implements Iterator<String>, fn1 {
    public String nextLine;
    public boolean done;
    public final vz source;

    public LineIterator2(vz source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        try {
            String str = this.nextLine;
            // Reads only when nothing is cached, so repeated hasNext calls do not skip lines.
            if (str == null && !this.done) {
                str = ((BufferedReader) this.source.b).readLine();
                this.nextLine = str;
                if (str == null) {
                    this.done = true;
                }
            }
            return str != null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String next() {
        if (hasNext()) {
            String str = this.nextLine;
            this.nextLine = null;
            return str;
        }
        ms0.h();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Splits a character sequence into lines lazily, treating \n, \r and \r\n as breaks and yielding
 * each line without its break. hasNext scans from position to the next break and caches the result
 * in state, lineEnd and nextStart. next returns that slice and moves position past the break,
 * calling hasNext itself so it also works alone. Text ending in a break yields a final empty line:
 * "a\n" gives "a" and then "".
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    // 0 = not computed yet, 1 = next line ready, 2 = no more lines
    public byte state;
    public int position;
    public int lineEnd;
    // Length of the line break after the current line, -1 after the last line
    public int nextStart;
    public final CharSequence text;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public boolean hasNext() {
        byte current = this.state;
        if (current != 0) {
            return current == 1;
        }
        // Starts by assuming a two-character \r\n break; the check below lowers it to 1 for a lone
        // \n or \r.
        int delimiterLength = 2;
        if (this.nextStart < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int end = charSequence.length();
        int index = this.position;
        int length = charSequence.length();
        while (true) {
            // No break is left, so the rest is the last line, and -1 makes the following hasNext
            // report the end. Example: "a\r\nb" first gives lineEnd 1 and nextStart 2, then
            // lineEnd 4 and nextStart -1.
            if (index >= length) {
                delimiterLength = -1;
                break;
            }
            char ch = charSequence.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            if (ch != '\r' || (nextIndex = index + 1) >= charSequence.length()
                    || charSequence.charAt(nextIndex) != '\n') {
                delimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int end = this.lineEnd;
        int start = this.position;
        // After the last line nextStart is -1, so position lands one before the end, but it is not
        // read again.
        this.position = this.nextStart + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

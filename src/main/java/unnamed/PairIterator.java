/*
 * Walks an array of alternating keys and values two slots per call. It returns a KeyValue pair for
 * kind 0, the key for kind 1, and the value for any other kind.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {
    public final byte kind;

    @Override
    public final Object next() {
        int index;
        switch (this.kind) {
            case 0: {
                index = this.index;
                // For example, with index 4 it reads array[4] and array[5] and leaves index at 6.
                this.index = index + 2;
                Object[] array = this.array;
                return new KeyValue(array[index], array[index + 1], (byte) 0);
            }
            case 1:
                index = this.index;
                this.index = index + 2;
                return this.array[index];
            default:
                index = this.index;
                this.index = index + 2;
                return this.array[index + 1];
        }
    }

    public PairIterator(byte kind) {
        this.kind = kind;
    }
}

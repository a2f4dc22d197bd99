/*
 * Maps long keys to objects with two parallel arrays kept sorted by key and searched by binary
 * search over the first size slots. Deleting replaces a value with the shared DELETED marker
 * instead of shifting, and the sorted flag then records that such holes exist; keyAt, valueAt,
 * size2, toString and a put into full arrays compact them first. put revives a deleted slot at the
 * insertion point when it can, and otherwise shifts entries right, growing both arrays when they
 * are full.
 */
package unnamed;

import java.util.Arrays;

public final class LongKeyMap implements Cloneable {
    // True while deleted entries still occupy slots and need compacting
    public boolean sorted;
    /**
     * Slots in use, counting slots marked DELETED until compaction removes them.
     */
    public int size;
    public long[] keys;
    public Object[] values;

    public LongKeyMap(int i) {
        if (i == 0) {
            // A capacity of zero shares the empty arrays; the first put grows them to 2 slots.
            this.keys = ContainerHelpers.EMPTY_LONGS;
            this.values = ContainerHelpers.EMPTY_OBJECTS;
            return;
        }
        // Round the byte size up to an allocation-friendly capacity
        int i2 = i * 8;
        int i3 = 4;
        while (true) {
            if (i3 >= 32) {
                break;
            }
            int i4 = (1 << i3) - 12;
            if (i2 <= i4) {
                i2 = i4;
                break;
            }
            i3++;
        }
        int i5 = i2 / 8;
        this.keys = new long[i5];
        this.values = new Object[i5];
    }

    public final void clear() {
        // Only values are nulled so they can be collected; stale keys past size are never read.
        int i = this.size;
        Object[] objArr = this.values;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
        this.sorted = false;
    }

    public final Object get(long j) {
        // Does not compact; a DELETED value reads as null, the same as a missing key.
        int binarySearch = ContainerHelpers.binarySearch(this.keys, this.size, j);
        if (binarySearch >= 0) {
            Object obj = this.values[binarySearch];
            Object obj2 = Coroutines.DELETED;
            if (obj != obj2) {
                return obj;
            }
        }
        return null;
    }

    public final long keyAt(int i) {
        if (i < 0 || i >= this.size) {
            ContinuationError.fail(Measure.concat("Expected index to be within 0..size()-1, but was ", i));
            return 0L;
        }
        if (this.sorted) {
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i2 = this.size;
            int i3 = 0;
            // Moves each live entry down to the next free slot i3 in order and nulls its old value
            // slot, e.g. values [a, DELETED, c] become [a, c] with size 2.
            for (int i4 = 0; i4 < i2; i4++) {
                Object obj = objArr[i4];
                if (obj != Coroutines.DELETED) {
                    if (i4 != i3) {
                        jArr[i3] = jArr[i4];
                        objArr[i3] = obj;
                        objArr[i4] = null;
                    }
                    i3++;
                }
            }
            this.sorted = false;
            this.size = i3;
        }
        return this.keys[i];
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        clone.getClass();
        LongKeyMap longKeyMap = (LongKeyMap) clone;
        // Both arrays are cloned so the copy and the original have separate storage, while the
        // stored values themselves are shared.
        longKeyMap.keys = (long[])this.keys.clone();
        longKeyMap.values = (Object[])this.values.clone();
        return longKeyMap;
    }

    public final void put(long j, Object obj) {
        Object obj2 = Coroutines.DELETED;
        int binarySearch = ContainerHelpers.binarySearch(this.keys, this.size, j);
        // An existing key is overwritten in place, which also revives a key whose value is
        // DELETED.
        if (binarySearch >= 0) {
            this.values[binarySearch] = obj;
            return;
        }
        // Inverting a negative search result gives the insertion point, e.g. -3 becomes 2.
        int i = ~binarySearch;
        int i3 = this.size;
        if (i < i3) {
            Object[] objArr = this.values;
            // A deleted slot at the insertion point lies between its neighbours' keys, so reusing
            // it keeps the order without shifting.
            if (objArr[i] == obj2) {
                this.keys[i] = j;
                objArr[i] = obj;
                return;
            }
        }
        // Compaction here runs only when holes exist and the arrays are full, and the insertion
        // point is searched again because entries have moved.
        if (this.sorted) {
            long[] jArr = this.keys;
            if (i3 >= jArr.length) {
                Object[] objArr2 = this.values;
                int i4 = 0;
                for (int i5 = 0; i5 < i3; i5++) {
                    Object obj3 = objArr2[i5];
                    if (obj3 != obj2) {
                        if (i5 != i4) {
                            jArr[i4] = jArr[i5];
                            objArr2[i4] = obj3;
                            objArr2[i5] = null;
                        }
                        i4++;
                    }
                }
                this.sorted = false;
                this.size = i4;
                i = ~ContainerHelpers.binarySearch(this.keys, i4, j);
            }
        }
        int i6 = this.size;
        if (i6 >= this.keys.length) {
            // Growth reuses the constructor's rounding with one more slot, e.g. size 2 gives 24
            // bytes, then 52, then 6 slots.
            int i7 = (i6 + 1) * 8;
            int i8 = 4;
            while (true) {
                if (i8 >= 32) {
                    break;
                }
                int i9 = (1 << i8) - 12;
                if (i7 <= i9) {
                    i7 = i9;
                    break;
                }
                i8++;
            }
            int i10 = i7 / 8;
            this.keys = Arrays.copyOf(this.keys, i10);
            this.values = Arrays.copyOf(this.values, i10);
        }
        int i11 = this.size;
        // Opens slot i by shifting entries i through size - 1 one slot to the right in both
        // arrays.
        if (i11 - i != 0) {
            long[] jArr2 = this.keys;
            CollectionsUtil.copyLongs(jArr2, jArr2, i + 1, i, i11);
            Object[] objArr3 = this.values;
            CollectionsUtil.copyObjects(i + 1, i, this.size, objArr3, objArr3);
        }
        this.keys[i] = j;
        this.values[i] = obj;
        this.size++;
    }

    public final void delete(long j) {
        int binarySearch = ContainerHelpers.binarySearch(this.keys, this.size, j);
        if (binarySearch < 0) {
            return;
        }
        Object[] objArr = this.values;
        Object obj = objArr[binarySearch];
        Object obj2 = Coroutines.DELETED;
        // Deleting a missing or already deleted key changes nothing and leaves the flag as it was.
        if (obj != obj2) {
            objArr[binarySearch] = obj2;
            this.sorted = true;
        }
    }

    /**
     * Returns the number of live entries, compacting first when holes exist.
     */
    public final int size2() {
        if (this.sorted) {
            int i = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                Object obj = objArr[i3];
                if (obj != Coroutines.DELETED) {
                    if (i3 != i2) {
                        jArr[i2] = jArr[i3];
                        objArr[i2] = obj;
                        objArr[i3] = null;
                    }
                    i2++;
                }
            }
            this.sorted = false;
            this.size = i2;
        }
        return this.size;
    }

    public final Object valueAt(int i) {
        if (i < 0 || i >= this.size) {
            ContinuationError.fail(Measure.concat("Expected index to be within 0..size()-1, but was ", i));
            return null;
        }
        if (this.sorted) {
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i2 = this.size;
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                Object obj = objArr[i4];
                if (obj != Coroutines.DELETED) {
                    if (i4 != i3) {
                        jArr[i3] = jArr[i4];
                        objArr[i3] = obj;
                        objArr[i4] = null;
                    }
                    i3++;
                }
            }
            this.sorted = false;
            this.size = i3;
        }
        return this.values[i];
    }

    @Override // java.lang.Object
    public final String toString() {
        // size2 compacts first, so the indexes passed to keyAt and valueAt below refer to live
        // entries only.
        if (size2() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            long keyAt = keyAt(i2);
            sb.append(keyAt);
            sb.append('=');
            Object valueAt = valueAt(i2);
            // A map stored as its own value prints as a label instead of recursing into toString.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * The argument is ignored; the map starts with capacity 10, which rounds to 14 slots.
     */
    public LongKeyMap(Object obj) {
        this(10);
    }
}

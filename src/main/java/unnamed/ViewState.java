/*
 * Builds immutable snapshots of a screen state and copies them through copy's bit mask. Bit n of
 * the mask selects the (n+1)-th constructor value, from bit 0 (flag1) up to bit 12 (text).
 */
package unnamed;

/**
 * The state SqlTask 13 copies with a new text. Only copy is called, the way a Kotlin data class's
 * copy$default is: each set bit of mask (bit 0 = the first value) keeps the old value instead.
 */
public final class ViewState {
    public final boolean flag1;
    public final int value2;
    public final boolean flag3;
    public final int value4;
    public final int value5;
    public final int value6;
    public final boolean flag7;
    public final Object value8;
    public final boolean flag9;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final String text;

    public ViewState(boolean flag1, int value2, boolean flag3, int value4, int value5, int value6, boolean flag7, Object value8,
            boolean flag9, boolean flag10, boolean flag11, boolean flag12, String text) {
        this.flag1 = flag1;
        this.value2 = value2;
        this.flag3 = flag3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.flag7 = flag7;
        this.value8 = value8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.text = text;
    }

    /**
     * Each of the thirteen values is chosen separately. A set bit takes the field from s, and a
     * clear bit takes the matching argument.
     */
    public static ViewState copy(ViewState s, boolean flag1, int value2, boolean flag3, int value4, int value5, int value6, boolean flag7,
            Object value8, boolean flag9, boolean flag10, boolean flag11, boolean flag12, String text, int mask) {
        // For example, mask 4095 sets bits 0 to 11, so the result keeps flag1 through flag12 from
        // s and takes only the new text. Mask 0 takes every argument, and mask 8191 is an exact
        // copy of s.
        return new ViewState((mask & 1) != 0 ? s.flag1 : flag1, (mask & 2) != 0 ? s.value2 : value2, (mask & 4) != 0 ? s.flag3 : flag3,
                (mask & 8) != 0 ? s.value4 : value4, (mask & 16) != 0 ? s.value5 : value5, (mask & 32) != 0 ? s.value6 : value6,
                (mask & 64) != 0 ? s.flag7 : flag7, (mask & 128) != 0 ? s.value8 : value8, (mask & 256) != 0 ? s.flag9 : flag9,
                (mask & 512) != 0 ? s.flag10 : flag10, (mask & 1024) != 0 ? s.flag11 : flag11, (mask & 2048) != 0 ? s.flag12 : flag12,
                (mask & 4096) != 0 ? s.text : text);
    }
}

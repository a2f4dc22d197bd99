/*
 * An immutable font description: name, four paddings, font family, color, weight and italic flag.
 * Each instance takes the next value of a static counter as its id. equals and hashCode ignore the
 * id, so two specs built from the same values are equal yet keep distinct ids.
 */
package unnamed;

public final class FontSpec {
    public static int idCounter;
    public static final Monitor idLock = new Monitor((byte) 26);

    public final String name;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final float bottomPadding;

    public final FontFamilySpec fontFamily;
    public final long color;
    public final int weight;
    public final boolean italic;

    public final int id;

    public FontSpec(String str, float f, float f2, float f3, float f4, FontFamilySpec q44Var, long j, int i, boolean z) {
        int i2;
        // The lock keeps concurrent constructions from sharing an id; for example, the first spec
        // gets 0 and the next gets 1.
        synchronized (idLock) {
            i2 = idCounter;
            idCounter = i2 + 1;
        }
        this.name = str;
        this.startPadding = f;
        this.topPadding = f2;
        this.endPadding = f3;
        this.bottomPadding = f4;
        this.fontFamily = q44Var;
        this.color = j;
        this.weight = i;
        this.italic = z;
        this.id = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontSpec)) {
            return false;
        }
        FontSpec fontSpec = (FontSpec) obj;
        return PlaylistUiUtilsKt.areEqualNullable(this.name, fontSpec.name) && DpValues.areEqual(this.startPadding, fontSpec.startPadding) && DpValues.areEqual(this.topPadding, fontSpec.topPadding) && this.endPadding == fontSpec.endPadding && this.bottomPadding == fontSpec.bottomPadding && this.fontFamily.equals(fontSpec.fontFamily) && ColorValues.areEqual(this.color, fontSpec.color) && this.weight == fontSpec.weight && this.italic == fontSpec.italic;
    }

    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        int c = Measure.hashFloat(this.startPadding, hashCode, 31);
        int c2 = Measure.hashFloat(this.topPadding, c, 31);
        int c3 = Measure.hashFloat(this.endPadding, c2, 31);
        int c4 = Measure.hashFloat(this.bottomPadding, c3, 31);
        // The hash folds each field in with a factor of 31 in declaration order, name first and
        // italic last. The id is left out, in line with equals.
        return Boolean.hashCode(this.italic) + Measure.hashInt(this.weight, StringFormatter.hashLong((this.fontFamily.hashCode() + c4) * 31, 31, this.color), 31);
    }
}

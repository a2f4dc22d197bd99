/*
 * A Density value holding a density, a font scale and a ScaleConverter. Conversions between sp and
 * dp go through the converter, not through the font scale field. Equality and hashing cover all
 * three fields.
 */
package unnamed;

public final class DensityWithConverter implements Density {

    public final float density;
    public final float fontScale;
    public final ScaleConverter converter;

    public DensityWithConverter(float f, float f2, ScaleConverter c11Var) {
        this.density = f;
        this.fontScale = f2;
        this.converter = c11Var;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final float toPx(long j) {
        // Only values whose packed unit type equals this constant, the type the error text calls
        // Sp, are converted, and their raw number goes to the converter's spToDp. Any other unit
        // reaches raiseError; 0 is returned only if that call returns.
        if (UnitTypes.equal(TextUnits.typeOf(j), 4294967296L)) {
            return this.converter.spToDp(TextUnits.rawValueOf(j));
        }
        Alignment2.raiseError("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final long toSp(float f) {
        // The converted number is packed with the same unit constant that toPx accepts, so a value
        // from toSp always passes toPx's check.
        return CursorUtils.pack(this.converter.dpToSp(f), 4294967296L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter other = (DensityWithConverter) obj;
        return Float.compare(this.density, other.density) == 0 && Float.compare(this.fontScale, other.fontScale) == 0 && this.converter.equals(other.converter);
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.density) * 31;
        int c = Measure.hashFloat(this.fontScale, hashCode, 31);
        return this.converter.hashCode() + c;
    }

    @Override
    public final String toString() {
        return Measure.startBuilderWithFloats("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=").append(this.converter).append(")").toString();
    }
}

/*
 * Immutable pair of text-unit indents, one for the first line and one for the remaining lines; c
 * holds both set to CursorUtils.toTextUnit(0).
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent c = new TextIndent(CursorUtils.toTextUnit(0), CursorUtils.toTextUnit(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TextIndent))
            return false;

        TextIndent otherIndent = (TextIndent) other;
        long firstLine = otherIndent.firstLine;
        // Fields compare through TextUnitUtils.isEqual, while hashCode mixes the raw longs as
        // firstLine's hash times 31 plus restLine's hash.
        if (!TextUnitUtils.isEqual(this.firstLine, firstLine))
            return false;
        if (!TextUnitUtils.isEqual(this.restLine, otherIndent.restLine))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(restLine) + (Long.hashCode(firstLine) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.format("TextIndent(firstLine=", TextUnitUtils.format(firstLine), ", restLine=", TextUnitUtils.format(restLine), ")");
    }
}

/*
 * Value type pairing two packed long measurements, one for the first line and one for the
 * remaining lines. equals compares both fields through ColorDefaults2.rawEquals, and toString
 * prints them through toDisplayString.
 */
package unnamed;

public final class TextIndent {
    /**
     * ZERO packs 0 for both the first line and the remaining lines.
     */
    public static final TextIndent ZERO = new TextIndent(ViewTransition.packInt(0), ViewTransition.packInt(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        return ColorDefaults2.rawEquals(this.firstLine, textIndent.firstLine) && ColorDefaults2.rawEquals(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        UnitType[] units = ColorDefaults2.units;
        // Combines the fields as 31 × hash(firstLine) + hash(restLine), so swapping the two values
        // changes the hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + ColorDefaults2.toDisplayString(this.firstLine) + ", restLine=" + ColorDefaults2.toDisplayString(this.restLine) + ')';
    }
}

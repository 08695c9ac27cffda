/*
 * Immutable value pairing an int offset with a line-break flag; equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

public final class BreakPointOffset {

    public final int offset;

    public final boolean isLineBreak;

    public BreakPointOffset(int offset, boolean isLineBreak) {
        this.offset = offset;
        this.isLineBreak = isLineBreak;
    }

    @Override
	public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BreakPointOffset)) {
            return false;
        }
        BreakPointOffset that = (BreakPointOffset) other;
        if (offset != that.offset) {
            return false;
        }
        return isLineBreak == that.isLineBreak;
    }

    /**
     * The hash is 31 * offset plus the Boolean hash (1231 for true, 1237 for false), so offset 2
     * with true gives 62 + 1231 = 1293.
     */
    @Override
	public final int hashCode() {
        int result = Integer.hashCode(offset);
        int primeResult = result * 31;
        return Boolean.hashCode(isLineBreak) + primeResult;
    }

    @Override
	public final String toString() {
        return "BreakPointOffset(offset=" + offset + ", isLineBreak=" + isLineBreak + ")";
    }
}

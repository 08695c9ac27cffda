/*
 * Immutable value made of start and end ints and a right-to-left flag. equals, hashCode and
 * toString all use the same three fields.
 */
package unnamed;

public final class BidiRun {

    public final int start;

    public final int end;

    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another BidiRun can be equal. Since the class is final, no subclass instance can
        // pass this check.
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) other;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        // The hash folds in start first, then end, then the flag, all fields that equals compares.
        // Two runs that are equal therefore feed identical inputs into the hash.
        int hash = Integer.hashCode(this.start) * 31;
        int combined = HashUtils.combineHash(this.end, hash, 31);
        return Boolean.hashCode(this.isRtl) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isRtl=");
        // The helper gets the flag and ')' and returns the finished string. The builder already
        // holds the start and end parts.
        return ObfuscationHelpers.appendBoolAndChar(sb, this.isRtl, ')');
    }
}

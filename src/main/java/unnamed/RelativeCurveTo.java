/*
 * Stores six float offsets for a relative curve path segment, and compares, hashes and prints them
 * as a value.
 */
package unnamed;

public final class RelativeCurveTo extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dx3;
    public final float dy1;
    public final float dy2;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, matching
        // Float.hashCode, so equals and hashCode stay consistent.
        return Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the offsets in constructor order. It starts from dx1 times 31, passes each partial
        // result with multiplier 31 into the next field, and adds dy3's hash last.
        return Float.hashCode(this.dy3) + HashUtils.combineFloat(this.dx3, HashUtils.combineFloat(this.dy2, HashUtils.combineFloat(this.dx2, HashUtils.combineFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return ExceptionFactory.appendFloatAndChar(new StringBuilder("RelativeCurveTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=")
                .append(this.dx2).append(", dy2=").append(this.dy2).append(", dx3=").append(this.dx3).append(", dy3="), this.dy3, ')');
    }
}

/*
 * Immutable set of three points stored as six floats, built on i1a with the argument 2, with value
 * equality, hashing and a readable text form.
 */
package unnamed;

public final class CurveTo extends i1a {

    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    /**
     * Parameters alternate x and y for each point, while the fields are declared as all x values
     * and then all y values; callers must pass x1, y1, x2, y2, x3, y3.
     */
    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveTo)) {
            return false;
        }
        CurveTo that = (CurveTo) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which matches how Float.hashCode treats them.
        if (Float.compare(this.x1, that.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, that.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, that.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, that.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, that.x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, that.y3) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the fields into the hash in the same x1, y1, x2, y2, x3, y3 order that equals
        // checks them.
        int result = Float.hashCode(this.x1) * 31;
        result = HashUtils.combine(this.y1, result, 31);
        result = HashUtils.combine(this.x2, result, 31);
        result = HashUtils.combine(this.y2, result, 31);
        result = HashUtils.combine(this.x3, result, 31);
        return result + Float.hashCode(this.y3);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1).append(", y1=").append(this.y1)
          .append(", x2=").append(this.x2).append(", y2=").append(this.y2)
          .append(", x3=").append(this.x3).append(", y3=");
        // The builder already ends with "y3=". The last value and ')' are passed to
        // ExceptionFactory.appendFloatAndChar, which returns the finished string.
        return ExceptionFactory.appendFloatAndChar(sb, this.y3, ')');
    }
}

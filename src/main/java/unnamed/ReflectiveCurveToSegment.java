/*
 * An immutable path segment holding two curve points, with value equality and a readable form.
 * super(2) passes the constant 2 to PathSegment.
 */
package unnamed;

public final class ReflectiveCurveToSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;

    public final float y2;


    public ReflectiveCurveToSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReflectiveCurveToSegment)) return false;

        ReflectiveCurveToSegment that = (ReflectiveCurveToSegment) other;

        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        if (Float.compare(this.x1, that.x1) != 0) return false;
        if (Float.compare(this.y1, that.y1) != 0) return false;
        if (Float.compare(this.x2, that.x2) != 0) return false;
        return Float.compare(this.y2, that.y2) == 0;
    }


    @Override
    public final int hashCode() {
        // x1's hash is multiplied by 31, y1 and x2 are folded in through combineHash, and y2's
        // hash is added last.
        int result = Float.hashCode(this.x1) * 31;
        result = CommonUtils.combineHash(this.y1, result, 31);
        result = CommonUtils.combineHash(this.x2, result, 31);
        return Float.hashCode(this.y2) + result;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");

        sb.append(this.x1);
        sb.append(", y1=").append(this.y1);
        sb.append(", x2=").append(this.x2);
        sb.append(", y2=");

        // y2 and the closing parenthesis go to appendWithSuffix together.
        return StringFormatUtils.appendWithSuffix(sb, this.y2, ')');
    }


}

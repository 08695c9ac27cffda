/*
 * Fixed-size series of three floats, addressed by index 0, 1 and 2, with value-based equality.
 */
package unnamed;

public final class FloatVector3D extends FloatSeries {
    public float v1;
    public float v2;
    public float v3;

    public FloatVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final float getValue(int index) {
        // Indices other than 0, 1 and 2 read as 0.0f instead of throwing.
        if (index == 0) {
            return this.v1;
        }
        if (index == 1) {
            return this.v2;
        }
        if (index != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int size() {
        return 3;
    }

    @Override
    public final FloatSeries copy() {
        // Returns a new zeroed vector of the same size, not a copy of the current values.
        return new FloatVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void setValue(float value, int index) {
        // Writes to indices outside 0..2 are ignored.
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        } else if (index != 2) {
        } else {
            this.v3 = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FloatVector3D)) {
            return false;
        }
        FloatVector3D vector = (FloatVector3D) other;
        // Only another FloatVector3D can be equal, and components are compared with float ==.
        return vector.v1 == this.v1 && vector.v2 == this.v2 && vector.v3 == this.v3;
    }

    @Override
    public final int hashCode() {
        // v1's hash times 31 is passed with v2 to HashUtils.combine, and v3's hash is added to the
        // result.
        return Float.hashCode(this.v3) + HashUtils.combine(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}

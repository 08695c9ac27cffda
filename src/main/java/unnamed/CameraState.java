/*
 * Value object pairing an int camera state type with an optional StateError; type 0 is rejected as
 * missing, and equality, hashing and text use both fields.
 */
package unnamed;

public final class CameraState {
    public final StateError error;
    public final int type;

    public CameraState(final int type, final StateError error) {
        // Zero serves as the null value for type, so the constructor throws instead of storing it.
        if (type == 0) {
            InsetsApplier.throwNullPointer("Null type");
            throw null;
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CameraState)) {
            return false;
        }
        final CameraState other = (CameraState)o;
        // Types are compared through ExceptionFactory.isEqual, and two null errors count as equal.
        return ExceptionFactory.isEqual(this.type, other.type) && (this.error == null ? other.error == null : this.error.equals(other.error));
    }

    @Override
    public final int hashCode() {
        final int typeHash = ExceptionFactory.hashOf(this.type);
        final StateError error = this.error;
        // 0xF4243 equals 1000003, the same number used as the multiplier; a null error contributes
        // 0, so the hash is then just (typeHash ^ 1000003) * 1000003.
        return (typeHash ^ 0xF4243) * 1000003 ^ (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        final int type = this.type;
        // Prints the name that ConversionUtils gives for the type rather than the raw int.
        final String cameraStateName = ConversionUtils.cameraStateName(type);
        final StateError error = this.error;
        final StringBuilder sb = new StringBuilder("CameraState{type=");
        sb.append(cameraStateName);
        sb.append(", error=");
        sb.append(error);
        sb.append("}");
        return sb.toString();
    }
}

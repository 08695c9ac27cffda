/*
 * Value object pairing an int error code with an optional Throwable cause; equality covers both
 * fields, and a null cause equals only another null cause.
 */
package unnamed;

public final class StateError {
    public final int code;
    public final Throwable cause;
    
    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof StateError) {
            StateError stateError = (StateError)other;
            if (this.code == stateError.code) {
                Throwable cause = this.cause;
                Throwable otherCause = stateError.cause;
                if (cause == null ? otherCause == null : cause.equals(otherCause)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes code and cause with the 1000003 multiplier; a null cause contributes 0, so equal
        // objects hash alike.
        int result = (this.code ^ 1000003);
        Throwable cause = this.cause;
        return result * 1000003 ^ (cause == null ? 0 : cause.hashCode());
    }

    @Override
    public final String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}

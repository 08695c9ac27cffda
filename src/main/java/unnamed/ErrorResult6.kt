/*
 * Wraps a ValidationError as an ImageValidationResult. Equality and hashing go by the wrapped
 * error alone, and the string form is Error(error=...).
 */
package unnamed

class ErrorResult6(val error: ValidationError) : ImageValidationResult {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ErrorResult6) {
                if (error == other.error) return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String {
        return "Error(error=" + error + ')'
    }
}

/*
 * Error variant of StyleResult that carries a TaskErrorType; equality and hashing depend only on
 * that error.
 */
package unnamed

class ErrorResult3 (val error: TaskErrorType) : StyleResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult3) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        return this.error.hashCode() * 31
    }

    override fun toString(): String {
        // The text is labelled Error and always shows pointsUsage=null.
        return "Error(error=$error, pointsUsage=null)"
    }
}

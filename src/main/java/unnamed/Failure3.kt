/*
 * Failure case of Result2 holding only a message; hashCode and toString treat the cause as always
 * null.
 */
package unnamed

data class Failure3(val message: String?): Result2 {
    override fun hashCode(): Int {
        return (message?.hashCode() ?: 0) * 31
    }

    override fun toString(): String {
        return "Failure(message=$message, cause=null)"
    }
}

/*
 * A fetch failure whose one-argument constructor sets stage to "network" and cause to null.
 */
package unnamed

data class FailureResult2(
    val message: String?,
    val stage: String,
    val cause: Throwable?,
) : FetchFailure {
    constructor(message: String?) : this(message, "network", null)

    /**
     * Hashes fields in a different order from the generated equals, which still uses the same
     * three fields.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = result * 31 + (cause?.hashCode() ?: 0)
        return result * 31 + stage.hashCode()
    }

    override fun toString(): String = "Failure(message=$message, cause=$cause, stage=$stage)"
}

package unnamed

import unnamed.FetchResult as yu5

data class Failure6(
    val errorCategory: String,
) : yu5 {
    /**
     * Prints the label Failure rather than the class name Failure6.
     */
    override fun toString(): String = "Failure(errorCategory=$errorCategory)"
}

/*
 * Pairs an error category string with a flag that marks file categories.
 */
package unnamed

data class LoadFailure(
    @JvmField
    val errorCategory: String,
    @JvmField
    val isFileCategory: Boolean,
)

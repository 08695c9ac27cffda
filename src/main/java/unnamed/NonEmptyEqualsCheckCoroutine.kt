/*
 * Returns true only when the string is non-null, non-empty and equal to other.
 */
package unnamed

suspend fun isNonEmptyAndEqual(string: String?, other: Any?): Boolean =
    !string.isNullOrEmpty() && string == other

/*
 * Holds one result of any type, or null, as a data class.
 */
package unnamed

data class AsyncTypefaceResult(val result: Any?)

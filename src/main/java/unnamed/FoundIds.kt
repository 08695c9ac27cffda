/*
 * Wraps a list of ids and prints it as Found(ids=...).
 */
package unnamed

data class FoundIds(
    val ids: List<*>
) {
    override fun toString(): String = "Found(ids=$ids)"
}

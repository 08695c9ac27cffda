/*
 * StateKey pairing an element id with a key, compared by value.
 */
package unnamed

data class Title(
    val elementId: String,
    val key: String,
) : StateKey

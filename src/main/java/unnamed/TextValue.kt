/*
 * Wraps one string, and toString labels it as Value.
 */
package unnamed

data class TextValue(
    val text: String
) {
    override fun toString(): String = "Value(text=$text)"
}

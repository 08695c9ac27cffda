/*
 * Holds one laid-out line of text and its position and size; only height has no default.
 */
package unnamed

data class TextLayoutLine(
    val text: String,
    val x: Double = 0.0, val y: Double = 0.0,
    val width: Double = 0.0, val height: Double,
)

/*
 * Immutable caption line style where any null property is left unset.
 */
package unnamed

data class CaptionLineStyleSpec(
    val paintStackJson: String?,
    val fontFamily: String?,
    val fontScale: Float?,
    val bold: Boolean?,
    val italic: Boolean?,
    val underline: Boolean?,
)

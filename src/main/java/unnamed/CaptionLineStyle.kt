/*
 * Holds optional styling for one caption line; every property defaults to null.
 */
package unnamed

data class CaptionLineStyle(
    val paintStackJson: String? = null,
    val fontRef: AssetRef? = null,
    val fontScale: Float? = null,
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val underline: Boolean? = null,
)

/*
 * Immutable pairing of a thumbnail drawable holder with its text label.
 */
package unnamed

public data class FteThumbnailSpec(
    public val imageDrawable: ContextHolder,
    public val label: String,
)

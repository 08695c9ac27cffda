package unnamed

/**
 * Width, height and duration of a packaging template video.
 */
data class PackagingTemplateVideoSize(
    val width: Int,
    val height: Int,
    val durationMs: Long?,
) {
    /**
     * Covers the same three fields as equals. Example: 1, 2, null gives ((1*31+2)*31+0)*31 =
     * 31713.
     */
    override fun hashCode(): Int =
        ((width.hashCode() * 31 + height) * 31 + (durationMs?.hashCode() ?: 0)) * 31

    // The mime type is always null
    override fun toString(): String =
        "PackagingTemplateVideoSize(width=$width, height=$height, durationMs=$durationMs, mimeType=null)"
}

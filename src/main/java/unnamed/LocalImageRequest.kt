package unnamed

/**
 * Arrays use identity equals, so data-class equality compares references, not contents.
 */
@SerializableAnnotation
data class LocalImageRequest(
    val imgs: Array<String>,
    val videos: Array<String>,
) {
    companion object
}

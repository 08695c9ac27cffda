package unnamed

/**
 * Boxes captured together at one timestamp. Marked for serialization.
 */
@SerializableAnnotation
data class TargetRegion(
    val timestamp:Long,
    val boxes:List<Bounds>
)

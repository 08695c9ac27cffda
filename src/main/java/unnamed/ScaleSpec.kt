/*
 * Value holding a scale factor, a TransformOrigin packed into a Long, and an ImageSizeTransform;
 * equality, hashing and text all go through the TransformOrigin helpers for the Long.
 */
package unnamed

class ScaleSpec(
    val scale: Float,
    val transformOrigin: Long,
    val animationSpec: ImageSizeTransform,
) {
    override fun equals(other: Any?) =
        other is ScaleSpec &&
                scale.compareTo(other.scale) == 0 &&
                TransformOrigin.areEqual(transformOrigin, other.transformOrigin) &&
                animationSpec == other.animationSpec

    override fun hashCode(): Int {
        var result = scale.hashCode()
        result = 31 * result + TransformOrigin.hashCodeImpl(transformOrigin)
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        val t = TransformOrigin.toStringImpl(transformOrigin)
        return "Scale(scale=${scale}, transformOrigin=${t}, animationSpec=${animationSpec})"
    }
}

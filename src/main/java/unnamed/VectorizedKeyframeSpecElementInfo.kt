/*
 * Keyframe element pairing a vector value with its easing; equality compares both, while hashCode
 * and toString also include a fixed arc mode.
 */
package unnamed

data class VectorizedKeyframeSpecElementInfo(
    val vectorValue: FloatSeries,
    val easing: FloatTransform,
) {
    // The arc mode is always ArcMode(value=0)
    override fun hashCode(): Int =
        (vectorValue.hashCode() * 31 + easing.hashCode()) * 31 + 0.hashCode()

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}

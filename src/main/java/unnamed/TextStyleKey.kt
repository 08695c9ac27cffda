/*
 * Acts as a hash key over a text run's style values: equals returns at the first differing field,
 * and hashCode folds the same fields in a fixed order through ViewUtils.combineHash with
 * multiplier 31.
 */
package unnamed

/**
 * Key made of the style values of a text run. Axis values are compared by reference
 * and hashed by content.
 */
internal class TextStyleKey(
    val colorValue: Long,
    val backgroundValue: Long,
    val shadowX: Long,
    val shadowY: Long,
    val letterSpacing: Long,
    val axisValues: FloatArray?,
    val shadow: RectRegistrationNode,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TextStyleKey

        if (colorValue != other.colorValue) return false
        if (backgroundValue != other.backgroundValue) return false
        if (letterSpacing != other.letterSpacing) return false
        // Shadow offsets are compared through PackedValue.areEqual, not by a plain comparison of
        // the raw longs.
        if (!PackedValue.areEqual(shadowX, other.shadowX)) return false
        if (!PackedValue.areEqual(shadowY, other.shadowY)) return false
        if (axisValues == null) {
            if (other.axisValues != null) return false
        } else if (other.axisValues == null || axisValues != other.axisValues) return false
        if (shadow != other.shadow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colorValue.hashCode() * 31
        result = ViewUtils.combineHash(result, 31, backgroundValue)
        result = ViewUtils.combineHash(result, 31, letterSpacing)
        result = ViewUtils.combineHash(result, 31, shadowX)
        result = ViewUtils.combineHash(result, 31, shadowY)
        // A null array adds zero; distinct arrays with equal contents make unequal keys with equal
        // hashes, which the hashing contract permits.
        result = (result + (axisValues?.contentHashCode() ?: 0)) * 31
        result += shadow.hashCode()
        return result
    }
}

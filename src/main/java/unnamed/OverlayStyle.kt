/*
 * Holds the text-overlay styling values and gives each instance a sequential instanceId, taken
 * from a shared counter under a lock. Equality and hashing cover the nine constructor values and
 * leave instanceId out, so two styles built with the same values are equal but keep different ids.
 */
package unnamed

class OverlayStyle(
    val fontName: String,
    val textSize: Float,
    val letterSpacing: Float,
    val lineHeight: Float,
    val strokeWidth: Float,
    val brush: TransformGroup,
    val colorValue: ULong,
    val weight: Int,
    val italic: Boolean,
) {

    companion object {
        /**
         * Holds the next id to hand out: the first instance created gets 0, the second gets 1, and
         * so on.
         */
        var instanceCount = 0
        private val lock = Any()
    }

    val instanceId: Int

    init {
        synchronized(lock) {
            instanceId = instanceCount++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverlayStyle) return false
        if (fontName != other.fontName) return false
        // Only textSize and letterSpacing go through FloatCompare.areEqual; the other floats use
        // plain !=.
        if (!FloatCompare.areEqual(textSize, other.textSize)) return false
        if (!FloatCompare.areEqual(letterSpacing, other.letterSpacing)) return false
        if (lineHeight != other.lineHeight) return false
        if (strokeWidth != other.strokeWidth) return false
        if (brush != other.brush) return false
        if (colorValue != other.colorValue) return false
        if (weight != other.weight) return false
        if (italic != other.italic) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fontName.hashCode()
        result = 31 * result + textSize.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + colorValue.hashCode()
        result = 31 * result + weight
        result = 31 * result + italic.hashCode()
        return result
    }
}

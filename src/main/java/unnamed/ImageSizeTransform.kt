/*
 * Describes an offset-applying element by size, offset and a FloatTransform; each create call
 * builds a new OffsetApplier from those three values and ignores the CallbackPair.
 */
package unnamed

class ImageSizeTransform(
    val size: Int = 300,
    val offset: Int = 0,
    val scaleType: FloatTransform = MotionDefaults.DEFAULT_SPRING,
) : ElementFactory {
    override fun create(pair: CallbackPair): ElapsedDurationProvider {
        return OffsetApplier(size, offset, scaleType)
    }

    override fun equals(other: Any?): Boolean {
        return other is ImageSizeTransform &&
                other.size == size &&
                other.offset == offset &&
                other.scaleType == scaleType
    }

    override fun hashCode(): Int {
        // The hash mixes size, scaleType and offset, the same fields that equals compares.
        var result = size
        result = 31 * result + scaleType.hashCode()
        result = 31 * result + offset
        return result
    }
}

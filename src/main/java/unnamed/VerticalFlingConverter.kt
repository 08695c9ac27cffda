/*
 * Adapts scroll and fling callbacks to a PreviewViewModel on the vertical axis. The scroll
 * callbacks read a float from the low 32 bits of the packed value and pass it to consumeScroll
 * only when index is 1. They return the consumed amount packed with a zero upper half, and
 * positionFor also requires the offset to be negative. The fling callbacks pass the y component to
 * fling.
 */
package unnamed

internal class VerticalFlingConverter(
    val source: PreviewViewModel,
    val mode: Byte
) : PositionProvider {
    override fun positionFor(index: Int, packed: Long): Long {
        // Only the low 32 bits are read; the upper half is ignored.
        val offset = Float.fromBits(packed.toInt())

        return when (mode.toInt()) {
            0 -> {
                if (offset < 0f && index == 1) {
                    packVerticalStart(source.consumeScroll(offset))
                } else {
                    0L
                }
            }

            else -> {
                if (offset < 0f && index == 1) {
                    packVerticalEnd(source.consumeScroll(offset))
                } else {
                    0L
                }
            }
        }
    }

    override fun positionInRange(index: Int, minPacked: Long, packed: Long): Long {
        return when (mode.toInt()) {
            0 -> {
                if (index == 1) {
                    packVerticalStart(source.consumeScroll(Float.fromBits(packed.toInt())))
                } else {
                    0L
                }
            }

            else -> {
                if (index == 1) {
                    packVerticalEnd(source.consumeScroll(Float.fromBits(packed.toInt())))
                } else {
                    0L
                }
            }
        }
    }

    override suspend fun fetchPosition(velocity: Long, packed: Long): VelocityVector {
        val target = VelocityVector.yComponent(packed)
        source.fling(target)
        // Reports the whole velocity as consumed.
        return VelocityVector(packed)
    }

    override suspend fun currentPosition(packed: Long): VelocityVector {
        val value = VelocityVector.yComponent(packed)
        val adjusted = source.offset()
        var consumed = 0L

        // Flings only for a negative velocity while the offset is past the range start; otherwise
        // nothing is reported consumed.
        if (value < 0.0f && adjusted > source.range().start()) {
            source.fling(value)
            consumed = packed
        }

        return VelocityVector(consumed)
    }

    fun packVerticalStart(value: Float): Long {
        val upper = 0.0f.toRawBits().toLong()
        val lower = value.toRawBits().toLong()
        // Zero's bits go in the upper half and value's bits in the lower half; the mask stops sign
        // extension of a negative float's bits from filling the upper half.
        return (upper shl 32) or (lower and 0xFFFFFFFFL)
    }

    fun packVerticalEnd(value: Float): Long {
        val upper = 0.0f.toRawBits().toLong()
        val lower = value.toRawBits().toLong()
        return (upper shl 32) or (lower and 0xFFFFFFFFL)
    }
}

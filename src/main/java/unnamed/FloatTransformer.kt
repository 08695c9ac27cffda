/*
 * Adapts a scroll or position interface so that only the second axis, index 1, reacts, using the
 * low 32 bits of each packed Long as a float. Offsets and velocities go through the mapper
 * functions, and the results are repacked with 0 in the high half.
 */
package unnamed

class FloatTransformer(
    val mapper: DispatchFunction3,
    val suspendMapper: AdaptedReference,
) : PositionProvider {

    /**
     * Reacts only when the incoming float is negative; for example y = -5f returns 0 in the high
     * bits and mapper(-5f) in the low bits, and anything else returns 0L.
     */
    override fun positionFor(sourceIndex: Int, previousOffset: Long): Long {
        if (sourceIndex == 1) {
            val yBits = (previousOffset and 0xffffffffL).toInt()
            if (Float.fromBits(yBits) < 0.0f) {
                val mapped = (mapper(Float.fromBits(yBits)) as Number).toFloat()
                return (0.0f.toRawBits().toLong() shl 32) or (mapped.toRawBits().toLong() and 0xffffffffL)
            }
        }
        return 0L
    }

    override fun positionInRange(
        sourceIndex: Int,
        previousOffset: Long,
        availableScroll: Long,
    ): Long {
        // Mirrors positionFor but reads availableScroll and reacts only to positive values.
        if (sourceIndex == 1) {
            val yBits = (availableScroll and 0xffffffffL).toInt()
            if (Float.fromBits(yBits) > 0.0f) {
                val mapped = (mapper(Float.fromBits(yBits)) as Number).toFloat()
                return (mapped.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
            }
        }
        return 0L
    }

    /**
     * Feeds the unpacked Y to suspendMapper and returns a vector built by combine with 0 as its
     * first value.
     */
    override suspend fun currentPosition(velocity: Long): VelocityVector {
        val nextY = suspendMapper(VelocityVector.unpackY(velocity)) as Number
        return VelocityVector(combine(0.0f, nextY.toFloat()))
    }
}

/*
 * Reads the x coordinate from the packed offset, mirrors it against length when reversed, stores
 * it minus the current size in valueState, then collects; a cancellation resets valueState to 0.
 */
package unnamed

class SuspendingCollector(
    private val reversed: Boolean,
    private val length: Float,
    private val valueState: qu8<Float>,
    private val sizeState: ikc<Float>,
) : suspend CoroutineParamBox.(Bounds) -> Unit {

    override suspend fun invoke(collector: CoroutineParamBox, offset: Bounds) {
        // The x coordinate is packed into the upper 32 bits.
        val raw = (offset.packedValue shr 32).toInt().let { Float.fromBits(it) }
        val adjusted = if (reversed) length - raw else raw
        valueState.value = adjusted - sizeState.value
        try {
            collector.collect()
        } catch (e: CancelledException) {
            valueState.value = 0f
        }
    }
}

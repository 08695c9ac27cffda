package unnamed

/**
 * Suspending check that a value is greater than zero.
 */
class PositiveFloatCheck : suspend (Float) -> Boolean {

    /**
     * Strictly greater: 0f, negatives and NaN give false.
     */
    override suspend fun invoke(value: Float): Boolean = value > 0f
}

package unnamed

internal class ZoomAnimationLambda(
    private val padding: Float,
    private val onProgress: MutableValue<(Float) -> Unit>,
) {

    suspend operator fun invoke(scope: TouchScope) {
        val sizeInfo = CoroutineHelpers.awaitSizeInfo(scope)
        // x of the position and the width of the bounds sit in the high 32 bits
        val x = Float.fromBits((sizeInfo.position shr 32).toInt())
        val width = (scope.parentScope.boundsSize shr 32).toInt().toFloat()
        onProgress.getValue().invoke(
            ((x - padding) / (width - 2f * padding).coerceAtLeast(1f) * 200f).coerceIn(0f, 200f)
        )
        val touchSlop = sizeInfo.touchSlop
        GestureRunner.runGesture(scope, pointerId = touchSlop, sessionStart = ZoomStep(scope, padding, onProgress, 1))
    }
}

/*
 * Draws a layout's content and then an outline over it. Each is faded in by its own animated value
 * through a translucent layer. The size and layout direction drawn are recorded for the next
 * frame. The cached outline returned by OutlineDrawing.drawOutline is stored back in
 * cachedPainter, so the next call can reuse it.
 */
package unnamed

class AnimatedLayoutLambda(
    private val strokePaint: PaintHandle,
    private val cachedPainter: MutableRef,
    private val lineStyle: TimedAssetFactory,
    private val animationSeed: Long,
    private val shape: Shimmer,
    private val layoutDirectionRef: MutableRef,
    private val sizeRef: MutableRef,
    private val progressState: AnimatedState,
    private val alphaState: AnimatedState,
    private val fadeState: MutableValue,
) : (DrawContentScope) -> Unit {
    override fun invoke(scope: DrawContentScope) {
        val drawScope = scope.drawScope
        val progress = (progressState.value as Number).toFloat()
        // Between 0.01 and 0.99 the content is drawn through a layer whose paint alpha is the
        // progress, so 0.5 draws it half transparent. Above that range it is drawn directly, and
        // below 0.01 it is not drawn at all.
        if (0.01f <= progress && progress <= 0.99f) {
            strokePaint.setAlpha((progressState.value as Number).toFloat())
            val canvas = drawScope.drawContext.canvas()
            canvas.saveLayer(RectFactory.fromOffsetAndSize(0L, drawScope.size()), strokePaint)
            scope.drawContent()
            canvas.restore()
        } else if ((progressState.value as Number).toFloat() >= 0.99f) {
            scope.drawContent()
        }
        val alpha = (alphaState.value as Number).toFloat()
        if (0.01f <= alpha && alpha <= 0.99f) {
            strokePaint.setAlpha((alphaState.value as Number).toFloat())
            val canvas = drawScope.drawContext.canvas()
            canvas.saveLayer(RectFactory.fromOffsetAndSize(0L, drawScope.size()), strokePaint)
            // Gets the size and direction from the previous frame, because both refs are only
            // updated after this call.
            cachedPainter.value = OutlineDrawing.drawOutline(
                scope, lineStyle, animationSeed, shape, (fadeState.value as Number).toFloat(),
                cachedPainter.value as CachedOutline?, layoutDirectionRef.value as Direction?, sizeRef.value as PackedSize?
            )
            canvas.restore()
        } else if ((alphaState.value as Number).toFloat() >= 0.99f) {
            cachedPainter.value = OutlineDrawing.drawOutline(
                scope, lineStyle, animationSeed, shape, (fadeState.value as Number).toFloat(),
                cachedPainter.value as CachedOutline?, layoutDirectionRef.value as Direction?, sizeRef.value as PackedSize?
            )
        }
        val size = drawScope.size()
        sizeRef.value = PackedSize(size)
        layoutDirectionRef.value = scope.layoutDirection
    }
}

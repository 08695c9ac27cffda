package unnamed

/**
 * Draws content into a [v15] with an alpha and an optional color filter. Whatever of these the
 * subclass does not apply itself is applied through a paint, drawing the content into a layer.
 */
abstract class ContentPainter {
    /**
     * This paint is created lazily and reused across draws.
     */
    var layerPaint: LayerPaint? = null
    /**
     * This is true while the alpha or the color filter has to be applied through saveLayer.
     */
    var useLayer = false
    var colorFilter: ColorFilter2? = null
    var alpha = 1.0f
    var layoutDirection = no7.Ltr

    /** The size of the content, both dimensions packed into one value. */
    abstract val intrinsicSize: Long

    /**
     * Applies an alpha value to the content.
     *
     * @return true if the alpha has been consumed by this painter, false to apply it through a layer
     */
    open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * Applies a color filter (or removes it when null).
     *
     * @return true if the filter has been consumed by this painter, false to apply it through a layer
     */
    open fun applyColorFilter(colorFilter: ColorFilter2?): Boolean = false

    open fun onLayoutDirectionChanged(layoutDirection: no7) {}

    /** Draws the content into the given scope. */
    abstract fun v15.onDraw()

    /**
     * Draws the content into [scope] within [size], using [alpha] and [colorFilter]. The area
     * outside [size] is inset away while drawing.
     */
    fun draw(
        scope: v15,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter2?
    ) {
        // Only a changed alpha is handled. Drawing twice with the same alpha does no work here.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha = alpha)) {
                var paint = layerPaint
                // Full opacity needs no layer.
                if (alpha == 1.0f) {
                    paint?.setAlpha(alpha)
                    useLayer = false
                } else {
                    if (paint == null) {
                        paint = PaintFactory.create()
                        layerPaint = paint
                    }
                    paint.setAlpha(alpha)
                    useLayer = true
                }
            }
            // The alpha is recorded even when applyAlpha consumed it, so the next call compares
            // against it.
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter = colorFilter)) {
                var paint = layerPaint
                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    useLayer = false
                } else {
                    if (paint == null) {
                        paint = PaintFactory.create()
                        layerPaint = paint
                    }
                    paint.setColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
        // The layout direction is forwarded only when it changes.
        val ld = scope.layoutDirection
        if (this.layoutDirection != ld) {
            onLayoutDirectionChanged(ld)
            layoutDirection = ld
        }
        // Each Long packs a float width in the high 32 bits and a float height in the low 32. For
        // example, scope.c() at 100x80 with a size of 60x50 insets the right by 40 and the bottom
        // by 30.
        val width = Float.fromBits((scope.c() shr 32).toInt()) - Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((scope.c() and 4294967295L).toInt()) - Float.fromBits((size and 4294967295L).toInt())
        (scope.u0().transform as DrawTransform).inset(0.0f, 0.0f, width, height)
        // A zero alpha skips drawing, but the inset is still undone below.
        if (alpha > 0.0f) {
            try {
                // A zero or negative dimension skips drawing.
                if (Float.fromBits((size shr 32).toInt()) > 0.0f && Float.fromBits((size and 4294967295L).toInt()) > 0.0f) {
                    if (useLayer) {
                        val layerWidth = Float.fromBits((size shr 32).toInt())
                        val layerHeight = Float.fromBits((size and 4294967295L).toInt())
                        // The layer spans from the origin to size, packed the same way.
                        val bounds = Rects.of(
                            0L,
                            (layerWidth.toRawBits().toLong() shl 32) or (layerHeight.toRawBits().toLong() and 4294967295L)
                        )
                        val canvas = scope.u0().canvas()
                        val paint = layerPaint ?: PaintFactory.create().also { layerPaint = it }
                        // The restore runs in finally, so save and restore stay balanced if onDraw
                        // throws.
                        try {
                            canvas.saveLayer(bounds, paint)
                            scope.onDraw()
                        } finally {
                            canvas.restore()
                        }
                    } else {
                        scope.onDraw()
                    }
                }
            } catch (e: Throwable) {
                (scope.u0().transform as DrawTransform).inset(-0.0f, -0.0f, -width, -height)
                // The inset is undone before rethrowing, so the transform is left as it was found.
                throw e
            }
        }
        (scope.u0().transform as DrawTransform).inset(-0.0f, -0.0f, -width, -height)
    }
}

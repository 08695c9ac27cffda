/*
 * Paints a node's background colour and brush beneath its content, then draws the content. For one
 * painter it fills plain rectangles. For any other painter it draws through an outline that is
 * cached against size, layout direction and painter. reset forgets that cache, and draw passes the
 * painter on as the node's semantic shape.
 */
package unnamed

class BrushPainterNode : BaseModifierNode(), LifecycleCallbacks2, LifecycleCallbacks3, SemanticsProvider {
    var brush: Brush? = null
    var alpha: Float = 0f
    var backgroundColor: ULong = 0uL
    var cacheSize: Long = 0L
    var cacheLayoutDirection: LayoutDirection? = null
    var cachedPaint: ShapeOutline? = null
    var cachedPainter: TimedAssetFactory? = null
    var painter: TimedAssetFactory? = null
    var spareCachedPaint: ShapeOutline? = null
    override val isOpaque: Boolean
        get() = false

    override fun onStateChanged(scope: DelegatingDrawScope) {
        val drawScope: DrawingScope = scope.delegate
        // With StreamHelper.instance as the painter no outline is used, and the colour and brush
        // each fill the whole draw area.
        if (this.painter === StreamHelper.instance) {
            if (this.backgroundColor != ColorConstants.unspecified) {
                DrawingScope.fillRect(scope, this.backgroundColor, 0L, 0L, 0.0f, null, null, 0, 126)
            }
            val currentBrush = this.brush
            if (currentBrush != null) {
                DrawingScope.fillBrushRect(scope, currentBrush, 0L, 0L, this.alpha, null, null, 0, 118)
            }
        } else {
            val cachedPaint: ShapeOutline?
            if (PackedSize.areEqual(drawScope.packedSize(), this.cacheSize) &&
                scope.layoutDirection === this.cacheLayoutDirection &&
                this.cachedPainter == this.painter
                ) {
                cachedPaint = this.cachedPaint!!
            } else {
                // The rebuild runs inside observeReads. The new outline is then taken from
                // spareCachedPaint, and that field is cleared so a later pass cannot pick it up
                // again.
                ComposeViewUtils.observeReads(
                    this,
                    LambdaDispatcher6(this, scope, 24)
                )
                cachedPaint = this.spareCachedPaint
                this.spareCachedPaint = null
            }

            // These record the inputs the outline was built for, which the match check above
            // compares on the next draw.
            this.cachedPaint = cachedPaint
            this.cacheSize = drawScope.packedSize()
            this.cacheLayoutDirection = scope.layoutDirection
            this.cachedPainter = this.painter
            // Throws if neither the cache nor the rebuild left an outline.
            val outline = cachedPaint!!
            if (this.backgroundColor != ColorConstants.unspecified) {
                HashCombiner.drawOutlineColor(scope, outline, this.backgroundColor)
            }

            val currentBrush = this.brush
            if (currentBrush != null) {
                HashCombiner.drawOutlineBrush(scope, outline, currentBrush, this.alpha)
            }
        }

        // Content is drawn last, so it sits on top of both the background and the brush.
        scope.drawContentNodes()
    }

    override fun draw(receiver: ResultCallback6) {
        SemanticsShapes.setShape(receiver, this.painter)
    }

    /**
     * Forgets the outline and the inputs it was built for, then calls cancelIfNeeded on this node.
     */
    override fun reset() {
        // both halves hold NaN: unspecified size
        this.cacheSize = 9205357640488583168L
        this.cacheLayoutDirection = null
        this.cachedPaint = null
        this.cachedPainter = null
        ModifierUtils.cancelIfNeeded(this)
    }
}

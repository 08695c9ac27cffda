/*
 * A drawing modifier node that paints a cached, layer-backed painter for its action state and
 * shadow style, then draws its child content. Nodes compare by these two values.
 */
package unnamed

class RenderedPageNode(var actionState: ActionState, var shadowStyle: ShadowStyle) :
    DrawingNode, ModifierNode(), Pooled {
    var cachedPainter: CachingPainter? = null

    /**
     * Dropping the painter means the next draw builds a fresh one with a new graphics layer.
     */
    override fun recycle() {
        cachedPainter = null
        cancelIfNeeded()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is RenderedPageNode -> actionState == other.actionState && shadowStyle == other.shadowStyle
            else -> false
        }
    }

    /**
     * Combines the same two fields that equals compares, so equal nodes hash equally.
     */
    override fun hashCode(): Int {
        return 31 * actionState.hashCode() + shadowStyle.hashCode()
    }

    override fun onStateChanged(scope: DelegatingDrawScope) {
        // The painter is created on first draw and dropped again on recycle.
        (cachedPainter ?: CachingPainter(
            actionState,
            shadowStyle,
            ownerOf(this).graphicsContext.createLayer(),
        ).also { cachedPainter = it }).draw(scope, scope.delegate.center, 1.0f, null)
        // Runs after the painter, so child content is drawn on top of it.
        scope.drawContentNodes()
    }
}

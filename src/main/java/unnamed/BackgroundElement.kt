package unnamed

/**
 * Describes a background drawn from a color, an optional brush and a shape. It creates a
 * BrushPainterNode once and then updates that node in place.
 */
internal class BackgroundElement(
    val color: Long = ColorPalette2.DEFAULT,
    val brush: Brush3? = null,
    val shape: TextStyleHolder,
    val inspect: (Any?) -> Any?
) : AbstractSessionHolder() {
  override fun create(): Node2 {
    val node = BrushPainterNode()
        node.color = color
        node.brush = brush
        node.alpha = 1.0f
        node.shape = shape
        node.lastSize = 9205357640488583168L
        return node
  }

  /**
   * Equality and the hash cover color, brush and shape but not inspect, so elements that differ
   * only in inspect are equal.
   */
  override fun equals(other: Any?): Boolean = when {
    other === null -> false
    this === other -> true
    other !is BackgroundElement -> false
    color != other.color -> false
    brush != other.brush -> false
    shape != other.shape -> false
    else -> true
  }

  override fun hashCode(): Int {
    val colorHash = color.hashCode() * 31
    // The fixed alpha of 1.0 is folded into the hash as a constant.
    val combined = ResHubParams.combineFloatHash(1.0f, (colorHash + (brush?.hashCode() ?: 0)) * 31, 31)
    return shape.hashCode() + combined
  }

  override fun update(oldNode: Node2) {
    val node = oldNode as BrushPainterNode

    node.color = color

    node.brush = brush

    node.alpha = 1.0f

    // Only a changed shape triggers a draw invalidation; color and brush are reassigned without
    // one.
    if (node.shape != shape) {
      node.shape = shape
      DrawInvalidator.invalidate(node)
    }

    ModifierUtils.cancelIfNeeded(node)
  }
}

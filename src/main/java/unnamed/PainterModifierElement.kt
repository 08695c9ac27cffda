/*
 * Builds an OverlayHost from a painter, a shape and an alignment. On update it pushes those values
 * and some fixed settings into an existing node, recreates the node's overlay only when a compared
 * setting has changed, and then always calls updateOverlay.
 */
package unnamed

class PainterModifierElement(
    val painter: SourceProvider,
    val shape: ThumbnailConfig,
    val alignment: OverlayFactory,
) : ModifierNodeElement<OverlayHost>() {

    override fun create(): OverlayHost =
        OverlayHost(painter, shape, alignment)

    override fun equals(other: Any?): Boolean {
        // Equality is by identity, so two elements built from the same arguments never compare
        // equal.
        return this === other
    }

    override fun hashCode(): Int {
        // The fixed NaN, true and unspecified-size settings take part in the hash;
        // 9205357640488583168L is two NaN floats packed into one long
        var result: Int = painter.hashCode() * 961
        result = (result + Float.NaN.hashCode()) * 31
        result = (result + true.hashCode()) * 31
        result = (result + 9205357640488583168L.hashCode()) * 31
        result = (result + Float.NaN.hashCode()) * 31
        result = (result + Float.NaN.hashCode()) * 31
        result = (result + true.hashCode()) * 31
        result = ((result + shape.hashCode()) * 31) + alignment.hashCode()
        return result
    }

    override fun update(node: OverlayHost) {
        with(node) {
            // The previous values are captured before they are overwritten below, because the
            // rebuild check compares against them.
            val oldWidth = prevWidth
            val oldSize = prevSize
            val oldOffsetX = prevOffsetX
            val oldAlwaysDrawContent = alwaysDrawContent
            val oldOffsetY = prevOffsetY
            val oldEnabled = prevEnabled
            val oldAlignment = prevAlignment
            val oldView = prevView
            val oldDensity = prevDensity

            painter = this@PainterModifierElement.painter
            prevWidth = Float.NaN

            alwaysDrawContent = true
            prevSize = 9205357640488583168L

            prevOffsetX = Float.NaN
            prevOffsetY = Float.NaN
            prevEnabled = true

            shape = this@PainterModifierElement.shape
            val newAlignment = this@PainterModifierElement.alignment
            prevAlignment = newAlignment
            // View and density are read fresh, so a change in either one also forces a rebuild.
            val view = currentView(this)
            val density = requireNode(this).density

            // Rebuild an existing overlay when a setting it depends on has changed
            if (overlay != null) {
                // Float.NaN never equals anything and always isNaN, so the first clause holds only
                // when the old width was not NaN and the new alignment does not support updates.
                // For example, a node whose old width was NaN and whose other settings match keeps
                // its overlay.
                if ((!Float.NaN.isNaN() || !oldWidth.isNaN()) && Float.NaN != oldWidth && !newAlignment.supportsUpdate() ||
                    9205357640488583168L != oldSize ||
                    !isDpEqual(Float.NaN, oldOffsetX) ||
                    !isDpEqual(Float.NaN, oldOffsetY) ||
                    true != oldAlwaysDrawContent ||
                    true != oldEnabled ||
                    newAlignment != oldAlignment ||
                    view != oldView ||
                    density != oldDensity
                ) {
                    recreateOverlay()
                }
            }

            // ensure draw runs
            updateOverlay()
        }
    }
}

/*
 * Modifier element that builds a StylusHoverIconNode from the shared StylusHoverIcons.icon and an
 * optional touch-bounds expansion, and copies both into an existing node on update. Equality
 * depends on the expansion, so equal elements can reuse their node.
 */
package unnamed

class StylusHoverIconElement(
    val touchBoundsExpansion: TouchBoundsExpansion?,
) : AbstractSessionHolder() {

    override fun create(): ModifierNode = StylusHoverIconNode(
        icon = StylusHoverIcons.icon,
        style = touchBoundsExpansion,
    )

    override fun update(node: ModifierNode) {
        (node as StylusHoverIconNode).apply {
            val newIcon = StylusHoverIcons.icon
            // detachIfVisible runs only when the icon changed and the node is pending; the style
            // is copied on every update.
            if (anchor != newIcon) {
                anchor = newIcon
                if (pending) {
                    detachIfVisible()
                }
            }
            style = touchBoundsExpansion
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is StylusHoverIconElement && StylusHoverIcons.icon == StylusHoverIcons.icon && touchBoundsExpansion == other.touchBoundsExpansion)
    }

    override fun hashCode(): Int {
        return touchBoundsExpansion.hashCode() + ObfuscationHelpers.hashBoolean(1022 * 31, 31, false)
    }

    override fun toString(): String = "StylusHoverIconModifierElement(icon=${StylusHoverIcons.icon}, overrideDescendants=false, touchBoundsExpansion=$touchBoundsExpansion)"
}

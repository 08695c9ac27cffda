/*
 * Holds border settings with value equality and creates a RefreshableView whose BorderDrawer
 * refers back to this definition when the handler is built.
 */
package unnamed

class BorderDefinition(
    val enabled: Boolean,
    val width: Float,
    val color: ULong
) : HandlerFactory {
    override fun create(state: ComposeState): VisibilityListener {
        return RefreshableView(state, enabled, width, BorderDrawer(1, this))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderDefinition) return false
        // Float.compareTo treats NaN as equal to itself and -0.0 as different from 0.0, which
        // matches Float.hashCode, so equal objects hash alike.
        return enabled == other.enabled && width.compareTo(other.width) == 0 && color == other.color
    }

    override fun hashCode(): Int {
        // 961 = 31 * 31
        val result = (enabled.hashCode() * 31 + width.hashCode()) * 961
        return color.hashCode() + result
    }
}

/*
 * Element that builds a FloatBoolNodeElement in create and copies value and flag onto an existing
 * node in update, with equality over both fields.
 */
package unnamed

/** Élément qui crée et met à jour un [FloatBoolNodeElement] avec [value] et [flag]. */
class FloatFlagElement(
    val value: Float,
    val flag: Boolean
) : AbstractSessionHolder() {
    override fun create(): ModifierNode {
        return FloatBoolNodeElement().apply {
            cornerRadius = value
            clipEnabled = flag
        }
    }

    override fun update(node: ModifierNode) {
        (node as FloatBoolNodeElement).apply {
            cornerRadius = value
            clipEnabled = flag
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloatFlagElement) return false
        if (value != other.value) return false
        if (flag != other.flag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + flag.hashCode()
        return result
    }
}

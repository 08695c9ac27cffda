/*
 * Creates and updates h8a nodes that carry one icon. a() builds a fresh node from the icon with a
 * null second argument, and k() reuses an existing node.
 */
package unnamed

class PointerHoverIconModifierElement(
    @JvmField val icon: o81
) : hq8<h8a>() {

    override fun a(): h8a = h8a(icon, null)

    override fun k(node: h8a) {
        // An unchanged icon leaves the node untouched, and no further call is made.
        if (node.p != icon) {
            node.p = icon
            if (node.q) {
                node.Z0()
            }
        }
    }

    /**
     * Equality uses only icon, matching this hash, whose false term is constant.
     */
    override fun hashCode(): Int =
        icon.hashCode() * 31 + false.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? PointerHoverIconModifierElement ?: return false
        return icon == otherModifierElement.icon
    }

    override fun toString() =
        "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}

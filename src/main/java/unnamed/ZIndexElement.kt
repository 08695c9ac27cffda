/*
 * Node element that builds a ZIndexModifier carrying its zIndex and copies that value into an
 * existing node on update.
 */
package unnamed

class ZIndexElement(
    val zIndex: Float
) : NodeElement<ZIndexModifier>() {
    override fun create(): ZIndexModifier = ZIndexModifier().also { it.zIndex = zIndex }

    override fun update(node: ZIndexModifier) {
        node.zIndex = zIndex
    }

    override fun hashCode(): Int = zIndex.hashCode()

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? ZIndexElement ?: return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as distinct from -0.0, which agrees
        // with Float.hashCode.
        return zIndex.compareTo(otherModifier.zIndex) == 0
    }

    override fun toString(): String = "ZIndexElement(zIndex=$zIndex)"
}

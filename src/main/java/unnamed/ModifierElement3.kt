/*
 * Creates ScrollAxisModifier nodes through a() and updates existing ones through k(), copying
 * config and enabled in both, so a new node and an updated node end in the same state.
 */
package unnamed

/**
 * Element that creates a [ScrollAxisModifier] holding [config] and [enabled], and updates an
 * existing one with them.
 */
class ModifierElement3(val config: dxb, val enabled: Boolean) : hq8() {

    override fun a(): ElementNode {
        return ScrollAxisModifier().also {
            it.layoutState = config
            it.vertical = enabled
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ModifierElement3) return false
        return config == other.config && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        // The constant false gives the same hash term in every instance, so equal elements still
        // hash alike.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun k(cq: ElementNode) {
        (cq as ScrollAxisModifier).apply {
            this.layoutState = this@ModifierElement3.config
            this.vertical = this@ModifierElement3.enabled
        }
    }
}

/*
 * Compose element that creates and updates a FlaggedLayer node for a selectable control. The
 * node's enabled field holds the selected flag, and the element's enabled value goes to configure.
 * equals and hashCode decide when a new element replaces the old one.
 */
package unnamed

private class SelectableElement(
    private val selected: Boolean,
    private val interactionSource: EventEmitter?,
    private val indication: HandlerFactory?,
    private val enabled: Boolean,
    private val semanticsConfig: SemanticsConfig,
    private val onClick: () -> Unit
) : AbstractSessionHolder<FlaggedLayer>() {
    
    override fun create(): FlaggedLayer {
        val node = FlaggedLayer(interactionSource, indication, false, enabled, null, semanticsConfig, onClick)
        node.enabled = selected
        return node
    }

    override fun update(node: FlaggedLayer) {
        // Drawing is invalidated only when the selected flag actually changes.
        val needsInvalidation = node.enabled != selected
        node.enabled = selected
        if (needsInvalidation) {
            DrawInvalidator.invalidate(node)
        }
        node.configure(interactionSource, indication, false, enabled, null, semanticsConfig, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableElement) return false
        if (selected != other.selected) return false
        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (semanticsConfig != other.semanticsConfig) return false
        // onClick is compared by identity, so a new lambda instance counts as a change even when
        // it does the same thing.
        if (onClick !== other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        // The constant false is mixed in at the same place as the false passed to the node.
        result = HashCombiner.mixBoolean(HashCombiner.mixBoolean(31 * result, 31, false), 31, enabled)
        result = HashUtils.mixInt(semanticsConfig.value, result, 31)
        result = result + onClick.hashCode()
        return result
    }
}

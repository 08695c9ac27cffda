/*
 * Modifier element for a clickable node with an optional long-press handler: create builds an
 * OwnerScope and update reconfigures that node in place. Lambdas are compared by identity, so a
 * freshly created lambda makes two elements unequal.
 */
package unnamed

internal class ToggleableNodeElement(
    val interactionSource: EventEmitter?,
    val onClick: Function0<Unit>,
    val onLongPress: Function0<Unit>?,
    val enabled: Boolean,
) : AbstractSessionHolder() {
    override fun create(): ModifierNode {
        return OwnerScope(interactionSource, onClick, onLongPress, enabled)
    }

    override fun update(node: ModifierNode) {
        val ownerScope = node as OwnerScope
        ownerScope.toggleable = true
        var resetPointerInput = false
        // Adding or removing the long-press handler changes which gestures are tracked
        if ((ownerScope.onLongClick == null) != (onLongPress == null)) {
            ownerScope.resetInteractions()
            invalidateSemantics(ownerScope)
            resetPointerInput = true
        }
        ownerScope.onLongClick = onLongPress
        // A detached node always resets, while an attached one resets only when the long-press
        // handler appeared or disappeared.
        val shouldResetPointerInput = if (ownerScope.isAttached) resetPointerInput else true
        ownerScope.updateCommon(interactionSource, null, enabled, true, null, null, onClick)
        if (shouldResetPointerInput) {
            // Skipped when pointerInputNode is null.
            ownerScope.pointerInputNode?.resetPointerInputHandler()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Requires an exact class match, so a subclass instance never equals this element.
        if (other == null || this::class != other::class) return false
        other as ToggleableNodeElement
        return interactionSource == other.interactionSource &&
            enabled == other.enabled &&
            onClick === other.onClick &&
            onLongPress === other.onLongPress
    }

    override fun hashCode(): Int {
        // A null interactionSource hashes to 0 through Kotlin's nullable hashCode. The multipliers
        // 961 and 29791 are 31 squared and 31 cubed, and true.hashCode() mixes in the fixed true
        // terms.
        var result = interactionSource.hashCode() * 961
        result = (result + enabled.hashCode()) * 31
        result = (result + true.hashCode()) * 29791
        result = (result + onClick.hashCode()) * 961
        result = (result + (onLongPress?.hashCode() ?: 0)) * 961
        return result + true.hashCode()
    }
}

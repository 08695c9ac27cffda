/*
 * Carries text field settings into a TextFieldSemanticsNode. create copies every property onto a
 * new node, and update copies them onto an existing node. update then invalidates the node when
 * enabled, editability or IME options changed, or when the selection is not collapsed. Both paths
 * give the manager a callback that invalidates the node, and update replaces it only when the
 * manager differs. Equality covers all nine properties.
 */
package unnamed

/** Element implementation for the core TextField semantics Modifier.Node. */
class TextFieldSemanticsModifier(
    val transformedText: TransformedText,
    val value: ItemValue,
    val state: FocusHolder,
    val readOnly: Boolean,
    val enabled: Boolean,
    val offsetMapping: OffsetMapping,
    val manager: ClipboardCopier,
    val imeOptions: ImeOptions,
    val focusRequester: ExposureBinder,
) : NodeElement<TextFieldSemanticsNode>() {
    override fun create(): TextFieldSemanticsNode = TextFieldSemanticsNode().also { node ->
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // Lets the manager invalidate this node itself whenever its callback is invoked.
        manager.nodeCallback = { DrawInvalidator.invalidate(node) }
    }

    override fun update(node: TextFieldSemanticsNode) {
        // The old node values must be read here, before the assignments below overwrite them.
        val wasEnabled = node.enabled
        // Editable means enabled and not read-only. For example, with enabled true, readOnly going
        // from false to true turns editable from true to false, so this is true.
        val editableChanged =
            (node.enabled && !node.readOnly) != (enabled && !readOnly)
        val imeOptionsChanged = node.imeOptions != imeOptions

        // Compared by equals, so an equal but distinct manager does not get a new callback.
        val managerChanged = node.manager != manager

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // A non-collapsed selection forces invalidation on every update, even when no other
        // property changed.
        if (enabled != wasEnabled || editableChanged ||
            imeOptionsChanged || !TextSelection2.isCollapsed(value.selection)
        ) {
            DrawInvalidator.invalidate(node)
        }

        // The manager is compared before node.manager is reassigned, so the callback goes only to
        // a manager that is new to this node.
        if (managerChanged) {
            manager.nodeCallback = { DrawInvalidator.invalidate(node) }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldSemanticsModifier) return false
        return transformedText == other.transformedText &&
            value == other.value &&
            state == other.state &&
            readOnly == other.readOnly &&
            enabled == other.enabled &&
            offsetMapping == other.offsetMapping &&
            manager == other.manager &&
            imeOptions == other.imeOptions &&
            focusRequester == other.focusRequester
    }

    /**
     * Includes a constant term for isPassword, so equal elements still get equal hashes, as equals
     * requires.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        // isPassword, always false
        result = 31 * result + false.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun toString(): String =
        "CoreTextFieldSemanticsModifier(transformedText=$transformedText, value=$value, state=$state, readOnly=" +
            "$readOnly, enabled=$enabled, isPassword=false, offsetMapping=$offsetMapping, manager=$manager, imeOptions=" +
            "$imeOptions, focusRequester=$focusRequester)"
}

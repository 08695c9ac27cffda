/*
 * Holds a config, a layout value, the bold and italic flags and a shadow style, and turns them
 * into a BoundNode. create builds a fresh node from these values, and update pushes the same
 * values into an existing one. Equality and hashing cover all five fields, so two binders built
 * from equal values compare equal.
 */
package unnamed

internal class BoundNodeBinder(
    val config: NodeConfig,
    val layoutParams: ModelMode,
    val isBold: Boolean,
    val isItalic: Boolean,
    val shadowStyle: EventEmitter?,
) : AbstractSessionHolder() {
    override fun create(): ModifierNode = BoundNode(
        null,
        null,
        shadowStyle,
        layoutParams,
        null,
        config,
        isBold,
        isItalic,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundNodeBinder) return false
        return config == other.config &&
            layoutParams == other.layoutParams &&
            isBold == other.isBold &&
            isItalic == other.isItalic &&
            shadowStyle == other.shadowStyle
    }

    /**
     * Folds config and layoutParams with factor 31, mixes in the two flags through
     * HashUtils.mixBoolean, then adds shadowStyle's hash (0 when null) before a final multiply by
     * 31.
     */
    override fun hashCode(): Int {
        val result = HashUtils.mixBoolean(
            HashUtils.mixBoolean((layoutParams.hashCode() + config.hashCode() * 31) * 961, 31, isBold),
            961,
            isItalic,
        )
        return (result + (shadowStyle?.hashCode() ?: 0)) * 31
    }

    /**
     * The node passed in must be a BoundNode, for example one from create; any other type throws
     * ClassCastException.
     */
    override fun update(node: ModifierNode) {
        (node as BoundNode).update(
            null,
            null,
            shadowStyle,
            layoutParams,
            null,
            config,
            isBold,
            isItalic,
        )
    }
}

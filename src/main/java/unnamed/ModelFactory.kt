/*
 * Factory that builds a LazyListLayout node from config, source and mode, and later writes the
 * same three values into an existing node. Two factories holding equal values for these three
 * fields compare equal.
 */
package unnamed

internal class ModelFactory(
    val config: ModelConfig,
    val source: ModelSource,
    val mode: ModelMode,
): AbstractSessionHolder() {

    override fun create(): ModifierNode {
        return LazyListLayout().apply {
            state = config
            itemProvider = source
            orientation = mode
        }
    }

    override fun update(node: ModifierNode) {
        (node as LazyListLayout).apply {
            state = config
            itemProvider = source
            orientation = mode
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelFactory) return false

        if (config != other.config) return false
        if (source != other.source) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }
}

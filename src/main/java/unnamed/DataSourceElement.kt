/*
 * Modifier element that creates or refreshes a DataSourceNode with its source, and sets the node
 * enabled on both paths.
 */
package unnamed

internal class DataSourceElement(
    val source: DataSource2,
    val transform: Function1<*, *>
) : AbstractSessionHolder() {

    override fun create(): DataSourceNode =
        DataSourceNode(0.toByte()).also {
            it.source = source
            it.enabled = true
        }

    override fun update(node: ModifierNode) {
        val node = node as DataSourceNode
        node.source = source
        node.enabled = true
    }

    override fun hashCode(): Int =
        31 * source.hashCode() + true.hashCode()

    /**
     * Equality uses the identity of source only; transform is not compared.
     */
    override fun equals(other: Any?) =
        this === other || other is DataSourceElement && source === other.source
}

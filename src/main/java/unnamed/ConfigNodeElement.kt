/*
 * Wraps a NodeConfig as an element that creates and updates ConfigNode instances. createNode
 * builds a node that holds the config and has a DelegateNode attached, and updateNode reassigns
 * the config on an existing node.
 */
package unnamed

private class ConfigNodeElement(val config: NodeConfig) : NodeElement() {
    override fun createNode(): NodeBase {
        val node = ConfigNode()
        node.config = config
        val callback = NodeCallback(5.toByte(), node)
        val delegate = DelegateNode()
        delegate.callback = callback
        node.attachDelegate(delegate)
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ConfigNodeElement) {
                // Equal only for the very same config instance; hashCode stays consistent with
                // this because one object always has one hash.
                if (this.config === other.config) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }

    override fun updateNode(node: NodeBase) {
        (node as ConfigNode).config = this.config
    }
}

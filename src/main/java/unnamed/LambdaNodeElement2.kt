/*
 * Element that makes a CallbackForwarder holding block in a() and moves the block onto an existing
 * node in k().
 */
package unnamed

/**
 * [cq8] 节点的元素，仅持有 block 引用，create/update 时创建或更新
 * [CallbackForwarder]。
 */
private class LambdaNodeElement2(
    val block: CallbackForwarder.() -> Unit,
) : hq8<CallbackForwarder>() {
    override fun a(): CallbackForwarder {
        val node = CallbackForwarder()
        node.callback = block
        return node
    }

    override fun k(node: CallbackForwarder) {
        node.callback = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaNodeElement2) return false
        // Two elements are equal only when they share the same lambda instance.
        return block === other.block
    }

    override fun hashCode(): Int = block.hashCode()
}

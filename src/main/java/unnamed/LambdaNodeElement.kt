/*
 * Node element that creates a LambdaNode holding the callback and, on update, swaps the callback
 * into an existing node.
 */
package unnamed

private class LambdaNodeElement(
  val callback: (Any?) -> Any?
) : NodeElement<LambdaNode>() {

  override fun create(): LambdaNode {
    return LambdaNode().apply {
      this.callback = this@LambdaNodeElement.callback
    }
  }

  override fun update(node: LambdaNode) {
    node.callback = callback
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LambdaNodeElement) return false
    // Equality uses callback identity, so a new lambda instance counts as a change.
    return callback === other.callback
  }

  override fun hashCode(): Int {
    return callback.hashCode()
  }
}

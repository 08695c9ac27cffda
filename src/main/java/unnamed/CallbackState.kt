/*
 * Pushes a callback onto FunctionSubscriber nodes: create builds a node carrying it and update
 * reassigns it in place. Two states are equal only when they hold the identical callback instance.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class CallbackState(val callback: Function1<*, *>) :
    AbstractSessionHolder() {
    override fun create(): ModifierNode {
        return FunctionSubscriber().also { it.callback = this.callback }
    }

    override fun update(node: ModifierNode) {
        (node as FunctionSubscriber).callback = this.callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackState) return false

        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}

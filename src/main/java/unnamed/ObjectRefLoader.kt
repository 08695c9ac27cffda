package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Stores the value that [NodeLocalLookup.lookup] resolves for [node] into [ref].
 */
class ObjectRefLoader(
    private val ref: Ref.ObjectRef<Any?>,
    private val node: FocusAwareNode
) : Function0<Unit> {
    override fun invoke() {
        // Each call replaces the previous value; callers read ref.element after invoke returns.
        ref.element = NodeLocalLookup.lookup(node, DefaultSpecs2.defaultSpec)
    }
}

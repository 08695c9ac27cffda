/*
 * Wraps an upstream resolver so that each resolve call passes both that upstream and the given
 * state to transform, and returns what transform returns.
 */
package unnamed

class FlowCombiner(
    val transform: suspend (OrderStatusResolver, EditorState2) -> Any?,
    val upstream: OrderStatusResolver
) : OrderStatusResolver {
    override suspend fun resolve(state: EditorState2): Any? {
        return transform.invoke(upstream, state)
    }
}

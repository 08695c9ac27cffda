/*
 * Declares one suspending call that maps an EditorState to an untyped result.
 */
package unnamed

interface OrderStatusResolver {
    suspend fun resolve(state: EditorState): Any?
}

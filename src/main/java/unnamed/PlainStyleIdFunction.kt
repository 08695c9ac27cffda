/*
 * Defers ProjectMerger.plainStyleId on the captured style map until invoked.
 */
package unnamed

internal class PlainStyleIdFunction(private val styleMap: Map<*, *>) : () -> Any? {
    override fun invoke(): Any? {
        return ProjectMerger.plainStyleId(styleMap)
    }
}

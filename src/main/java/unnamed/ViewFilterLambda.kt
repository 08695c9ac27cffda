/*
 * Predicate over views. Kind 0 treats each item as a map entry and tests the ViewNaming name of
 * its View value; any other kind tests the item itself for membership.
 */
package unnamed

import android.view.View

class ViewFilterLambda(
    private val views: Collection<*>,
    private val kind: Byte,
) : (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean {
        return when (kind.toInt()) {
            0 -> {
                val entry = item as Map.Entry<*, *>
                val value = entry.value as View
                views.contains(ViewNaming.nameOf(value))
            }
            else -> views.contains(item)
        }
    }
}

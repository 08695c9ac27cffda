/*
 * Condition that asks owner.canScrollBeyondBounds about the interval currently in elementRef and
 * the fixed index.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ElementCheck(val owner: LazyListLayout, val elementRef: Ref.ObjectRef<*>, val index: Int) : Condition {

    override fun isMet(): Boolean {
        // Read on every check, so later updates to the ref are seen.
        val currentElement = elementRef.element as Interval?
        return owner.canScrollBeyondBounds(currentElement, index)
    }
}

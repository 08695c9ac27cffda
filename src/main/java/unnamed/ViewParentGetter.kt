/*
 * Exposes parent lookup as a function value that returns null at the top.
 */
package unnamed

import android.view.ViewParent

/** `ViewParent.getParent()` 的函数引用 */
object ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(view: ViewParent): ViewParent? = view.getParent()
}

/*
 * On any throwable, nulls the shared reference's element, dropping its held object.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ClearObjectRefAction(
    val ref: Ref.ObjectRef<Any?>
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        ref.element = null
    }
}

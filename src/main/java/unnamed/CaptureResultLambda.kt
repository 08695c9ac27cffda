/*
 * Stores each item it is invoked with into the shared Ref cell, replacing any earlier value, and
 * always returns true.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class CaptureResultLambda(
    @JvmField val result: Ref.ObjectRef<ExportItem>,
) : Lambda<Boolean>(1), Function1<ExportItem, Boolean> {
    override fun invoke(item: ExportItem): Boolean {
        result.element = item
        return true
    }
}

/*
 * A callback that takes a CollectionState, sets the shared completed flag, then passes the
 * request, arguments and that state to the loader with an empty list.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class VipVideoLoadCallback(
        @JvmField val completed: Ref.BooleanRef,
        @JvmField val loader: FusionGenerator,
        @JvmField val request: ItemPayload,
        @JvmField val arguments: Bundle?
) : Lambda<Unit>(1), Function1<CollectionState, Unit> {
    override fun invoke(item: CollectionState) {
        completed.element = true
        loader.generate(request, arguments, item, emptyList())
    }
}

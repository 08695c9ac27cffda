/*
 * A zero-argument function whose kind byte picks one of three results for a
 * FloatingToolbarController and a LayoutScope. Kinds 0 and 1 schedule work on the owner's
 * scheduler and read back what that work stored in a shared Ref; kind 1 schedules a kind 2
 * instance as its producer. Kind 2 computes a layer offset directly from the owner's coordinates.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

public class ResultProviderAction(
    val owner: FloatingToolbarController,
    val scope: LayoutScope,
    val kind: Byte
) : Any(), Function0<Any?> {
    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val action = owner.showAction
                val builder = DispatchingFunction0(18, this.scope)
                // The scheduled work must fill ref by the time schedule returns; otherwise the
                // call fails with an uninitialized-property error naming result.
                val ref = Ref.ObjectRef<Any>()
                owner.scheduler.schedule("dataBuilder", action, LambdaDispatcher6(ref, builder, 11))
                val element = ref.element
                if (element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                }
                return element as TextContextMenuData
            }

            1 -> {
                val action = owner.hideAction
                val positioner = ResultProviderAction(owner, this.scope, 2)
                val ref = Ref.ObjectRef<Any>()
                owner.scheduler.schedule("positioner", action, LambdaDispatcher6(ref, positioner, 11))
                val element = ref.element
                if (element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                }
                return element as CameraEvent
            }

            else -> {
                val coordinates = owner.coordinatesProvider.invoke() as lo7
                return this.scope.layerFor(coordinates).offsetBy(coordinates.O(0L))
            }
        }
    }
}

/*
 * Dispatches one two-argument function reference on its kind byte to one of three receivers. Kind
 * 0 renders a ComposableLambda2 with a composer and an integer code. Kind 1 handles a release
 * velocity for a PreviewItem and returns how much of it was consumed. Any other kind launches
 * handling of a long value on a GestureTarget's scope. Only kind 1 returns something other than
 * Unit.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class AdaptedReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val cv = p1 as Composer
                val code = (p2 as Number).toInt()
                (receiver as ComposableLambda2).render(code, cv)
                return Unit
            }
            1 -> {
                val velocity = (p1 as Number).toFloat()
                val item = receiver as PreviewItem
                val busy = item.isBusy()
                val distance = item.distance
                var consumed = 0f
                // A busy item consumes nothing and keeps its distance. Otherwise, velocity 300
                // with distance 12 consumes 300, while velocity -300 or distance 0 consumes 0.
                if (!busy) {
                    if (item.currentOffset() > item.threshold.floatValue) {
                        item.onTrigger.value.invoke()
                    }
                    item.scope.launch { item.animateTo(0f) }
                    // Nothing is consumed when nothing was pulled or the fling goes back
                    consumed = if (distance.floatValue == 0f || velocity < 0f) 0f else velocity
                    // The reset comes after the check above, because that check reads the pulled
                    // distance.
                    distance.floatValue = 0f
                }
                return consumed
            }
            else -> {
                val value = (p1 as LongValue).value
                val target = receiver as GestureTarget
                target.scopeHolder.scope().launch { target.handle(value) }
                return Unit
            }
        }
    }
}

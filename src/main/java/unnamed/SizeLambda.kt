/*
 * A one-argument function that casts its input to TransitionStateHolder, throwing otherwise, and
 * returns a transition from a tween spec of 700.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SizeLambda(value: Int) : Lambda<Any?>(value), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val state = obj as TransitionStateHolder
        return FitOps.transition(MenuTransitionSpec.tweenSpec(700, 0, null, 6), 2)
    }
    companion object {
        @JvmField
        val instance = SizeLambda(1)
    }
}

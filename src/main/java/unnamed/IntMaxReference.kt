/*
 * Exposes kotlin.math.max on Int as a two-argument function object. invoke converts both arguments
 * with Number.toInt, so 2.9 and 2 give 2, and a non-Number argument throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to `kotlin.math.max(Int, Int)`. */
object IntMaxReference : FunctionReferenceImpl(2, Class.forName("kotlin.math.MathKt"), "max", "max(II)I", 1), Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? = Math.max((p1 as Number).toInt(), (p2 as Number).toInt())
}

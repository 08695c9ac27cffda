/*
 * Subtracts each received delta from a shared float holder and passes the new value to onChange;
 * both kind branches do the same thing.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatDeltaCallback(val ref: Ref.FloatRef, val onChange: (Float) -> Any?, val kind: Byte) : (Float) -> Unit {

    override fun invoke(delta: Float) {
        when (kind.toInt()) {
            0 -> {
                // For example, with element 10 and delta 3, the holder becomes 7 and onChange
                // receives 7.
                ref.element -= delta
                onChange(ref.element)
            }
            else -> {
                ref.element -= delta
                onChange(ref.element)
            }
        }
    }
}

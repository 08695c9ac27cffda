/*
 * Stores each value it receives in resultRef and then throws a8 with itself, the same for every
 * mode.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ValueEmitter(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val mode: Byte,
) : ry5<Any?> {
    override suspend fun b(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                resultRef.element = value
                throw a8(this)
            }
        }
        resultRef.element = value
        throw a8(this)
    }
}

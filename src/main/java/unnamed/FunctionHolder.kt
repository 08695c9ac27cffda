/*
 * Exposes FlowEmitReference as a shared, statically reachable Function3 value.
 */
package unnamed

internal abstract class FunctionHolder {
    companion object {
        @JvmField
        val defaultFunction3: Function3<*, *, *, *> = FlowEmitReference as Function3<*, *, *, *>
    }
}

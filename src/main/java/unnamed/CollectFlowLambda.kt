/*
 * Collects the flow through a OnceStartCollector holding a fresh boolean flag, then calls finish.
 */
package unnamed

import kotlin.jvm.internal.Ref

public suspend fun ValueCollector.collectFlow(flow: IntStateFlow) {
    val ref = Ref.BooleanRef()
    flow.collectWith(OnceStartCollector(ref, this))
    UnknownFieldHandler.finish()
}

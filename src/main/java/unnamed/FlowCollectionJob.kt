/*
 * Suspending job that collects the source's upstream into a LockHashMap built from a fresh holder,
 * the scope, the source and the collector.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlowCollectionJob(
    private val source: ChannelFlowTransform,
    private val collector: ry5<Any?>
) : suspend (c44) -> Unit {

    override suspend fun invoke(scope: c44) {
        val currentValue = Ref.ObjectRef<Any?>()
        val producer = source.upstream
        val deferred = LockHashMap<Any>(currentValue, scope, source, collector)
        producer.collectInto(deferred)
    }
}

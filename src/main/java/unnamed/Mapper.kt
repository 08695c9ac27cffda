/*
 * Collecting this flow collects upstream through a DistinctUntilChangedCollector. That collector
 * gets this Mapper, the downstream collector and a previous-value holder, which is created fresh
 * for each collection and seeded with ueg.a.
 */
package unnamed

import kotlin.jvm.internal.Ref

class Mapper(
    private val upstream: py5<Any?>,
    private val selector: Function1<Any?, Any?>
) : py5<Any?> {
    override suspend fun a(collector: ry5<Any?>) {
        val previous = Ref.ObjectRef<Any?>()
        previous.element = ueg.a
        val distinctCollector = DistinctUntilChangedCollector(this, previous, collector)
        this.upstream.a(distinctCollector)
    }
}

/*
 * The interface holds no state itself; each implementer keeps flushRequested.
 */
package unnamed

/**
 * Work that is written out in batches: a posted flush marks the request, then writes out what is
 * pending.
 */
interface FlushTask {
    var flushRequested: Boolean

    fun flush()
}

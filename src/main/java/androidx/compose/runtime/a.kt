/*
 * Implements AbstractTransport by sending most calls on to g.dataRepository. It answers e, f and g
 * from the constructor values b, c and a, and it adjusts g.activeCount in t and c. It keeps two
 * collections of its own: d holds the sets passed to o, and e holds the composers passed to p.
 * When one composer is unregistered through u, or all of them through w, each affected composer's
 * pendingKey is removed from every set in d.
 */
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import unnamed.AbstractTransport
import unnamed.AppNavigator
import unnamed.DispatchScope
import unnamed.JobId
import unnamed.Key
import unnamed.Key2
import unnamed.MutableValue
import unnamed.ObservableState
import unnamed.ReaderHandle
import unnamed.ReaderSource
import unnamed.SessionState
import unnamed.SessionToken
import unnamed.SetView
import unnamed.SlotComposer
import unnamed.Switchable
import unnamed.TaggedDelegate
import unnamed.ThemeDefaults2

/**
 * Context that forwards most calls to the parent transport of [g].
 */
class a(
    @JvmField val g: SlotComposer,
    @JvmField val a: Long,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    proxyTarget: TaggedDelegate
) : AbstractTransport() {
    // Sets from which the key of an unregistered composer is removed.
    @JvmField
    var d: HashSet<MutableSet<Any?>>? = null

    // Composers registered through p().
    @JvmField
    val e: LinkedHashSet<SlotComposer> = LinkedHashSet()

    /**
     * This is the observable holder that i() reads and casts to Key2. It starts at Key2.EMPTY2.
     */
    @JvmField
    val f: MutableValue = ParcelableSnapshotMutableState(
        Key2.EMPTY2,
        AppNavigator.kindSix
    )

    override fun a(key: Key, block: Function2<*, *, *>) {
        g.dataRepository.a(key, block)
    }

    override fun b(
        key: Key,
        token: Switchable,
        block: Function2<*, *, *>
    ): SetView = g.dataRepository.b(key, token, block)

    /**
     * Undoes one t() call by decrementing the shared counter on g.
     */
    override fun c() {
        g.activeCount--
    }

    override fun d(): Boolean = g.dataRepository.d()

    override fun e(): Boolean = b

    override fun f(): Boolean = c

    override fun g(): Long = a

    override fun h(): JobId = g.options

    override fun i(): Key2 = (f as ObservableState).value as Key2

    override fun j(): CoroutineContext = g.dataRepository.j()

    override fun k(): Boolean = g.dataRepository.k()

    /**
     * The repository receives g.options first and the given reason second, so the composer's own
     * options are always handled before the caller's reason.
     */
    override fun l(reason: Key) {
        val repo = g.dataRepository
        repo.l(g.options)
        repo.l(reason)
    }

    override fun m(token: SessionToken): SessionState =
        g.dataRepository.m(token)

    override fun n(key: Key, token: Switchable, default: SetView?): SetView =
        g.dataRepository.n(key, token, default)

    /**
     * Creates d the first time a set is registered. Because d is a HashSet, a set equal to one
     * already held is stored only once.
     */
    override fun o(filters: MutableSet<Any?>) {
        var d = this.d
        if (d == null) {
            d = HashSet()
            this.d = d
        }
        d.add(filters)
    }

    override fun p(other: SlotComposer) {
        e.add(other)
    }

    override fun q(scope: DispatchScope) {
        g.dataRepository.q(scope)
    }

    override fun r(request: ThemeDefaults2) {
        g.dataRepository.r(request)
    }

    override fun s(value: ReaderSource): ReaderHandle =
        g.dataRepository.s(value)

    override fun t() {
        g.activeCount++
    }

    /**
     * Removes other's pendingKey from each registered set, or skips this step while d is null, and
     * then drops other from e. A composer that was never registered through p still has its key
     * removed.
     */
    override fun u(other: SlotComposer) {
        d?.forEach { set ->
            set.remove(other.pendingKey)
        }
        e.remove(other)
    }

    override fun v(request: ThemeDefaults2) {
        g.dataRepository.v(request)
    }

    /**
     * Removes the key of every registered composer from every observed set, then forgets the
     * registered composers.
     */
    fun w() {
        // Does nothing when no composer is registered. Otherwise e is cleared even when d is null,
        // in which case no keys are removed.
        if (e.isNotEmpty()) {
            d?.let { sets ->
                e.forEach { other ->
                    sets.forEach { set ->
                        set.remove(other.pendingKey)
                    }
                }
            }

            e.clear()
        }
    }
}

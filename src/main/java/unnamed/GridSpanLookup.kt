/*
 * Keeps two untyped slots, first and second, whose contents depend on which constructor ran. Each
 * method casts them to the type it expects, so an instance only supports the methods that match
 * its constructor; the others throw on the cast. The uses are a two-way key/name map, a cached
 * menu-item wrapper pool, a broadcast receiver registered from createIntentFilter, a reused
 * two-int range array, and grid span positions computed from getSpanSize.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.util.SparseIntArray
import android.view.MenuItem
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

internal abstract class GridSpanLookup {
    var second: Any? = null
    var first: Any? = null

    constructor(i: Int) { this.second = ArrayList<Coordinates>().also { for (ii in 0..<i) it.add(Coordinates()) } }

    constructor(context: Context) { this.first = context }

    constructor(c: androidx.appcompat.app.c) { this.second = c }

    constructor(i: Byte) {
        when (i) {
            3.toByte() -> {
                this.first = HashMap<Any, Any>(250)
                this.second = HashMap<Any, Any>(250)
            }
            4.toByte() -> {
                this.first = SparseIntArray()
                this.second = SparseIntArray()
            }
            else -> this.second = IntArray(2)
        }
    }

    fun register3(key: Int, name: String) {
        (first as HashMap<Int, String>)[key] = name
        (second as HashMap<String, Int>)[name] = key
    }

    abstract fun onBroadcast()
    /**
     * Returns early if no receiver is stored. An IllegalArgumentException from unregistering is
     * swallowed, and first is cleared in both cases.
     */
    fun unregisterReceiverIfSet() { val r2 = first as ReceiverDispatcher2? ?: return; try { (second as androidx.appcompat.app.c).k.unregisterReceiver(r2) } catch (_: IllegalArgumentException) {}; first = null }
    abstract fun createIntentFilter(): IntentFilter
    abstract fun nextRange(item: Int): IntArray
    abstract fun resolveMode(): Int
    fun wrapMenuItem(item: MenuItem?): MenuItem? { if (item !is fyc) return item; var pool = second as ArrayStore<fyc, MenuItem>?; if (pool == null) { pool = ArrayStore(0); second = pool }; var wrapper = pool[item]; if (wrapper == null) { wrapper = androidx.appcompat.view.menu.a(first as Context, item); pool[item] = wrapper }; return wrapper }
    /**
     * Returns null for negative or equal indices. Otherwise it writes into and returns the same
     * array held in second, so each call overwrites what earlier callers hold.
     */
    fun rangeOf(i1: Int, i2: Int): IntArray? { if (i1 < 0 || i2 < 0 || i1 == i2) return null; (second!! as IntArray).also { it[0] = i1; it[1] = i2 }; return second as IntArray }
    /**
     * Sums span sizes before position, and a row closes when it fills exactly or overflows, with
     * the overflowing item starting the next row. With all sizes 1, spanCount 3 and position 4, a
     * row closes after index 2, so the result is 1.
     */
    fun spanGroupIndex(position: Int, spanCount: Int): Int { val size = getSpanSize(position); var span = 0; var group = 0; var p = 0; while (p < position) { val s = getSpanSize(p); span += s; if (span == spanCount) { group++; span = 0 } else if (span > spanCount) { group++; span = s }; p++ }; return if (span + size > spanCount) group + 1 else group }
    /**
     * Uses the same walk but returns the column where item starts. With sizes 1, pos 3 and item 4
     * the result is 1, and an item whose size equals pos gives 0.
     */
    fun spanIndex(item: Int, pos: Int): Int { val size = getSpanSize(item); if (size == pos) return 0; var cnt = 0; var p = 0; while (p < item) { val s = getSpanSize(p); cnt += s; if (cnt == pos) cnt = 0 else if (cnt > pos) cnt = s; p++ }; if (size + cnt <= pos) return cnt; return 0 }
    open fun getSpanSize(position: Int): Int = 1
    fun getText(): String? { val text = first as String?; if (text != null) return text; Intrinsics.throwUninitializedPropertyAccessException("text"); return null }
    fun clearSpanCache() { (first as SparseIntArray).clear() }
    abstract fun prepare()
    abstract fun release()
    abstract fun previousRange(item: Int): IntArray
    open fun handle(value: ChangeInfo) {}
    open fun onStart() {}
    /**
     * Unregisters any earlier receiver first, so at most one is registered at a time. A filter
     * with no actions leaves none registered.
     */
    fun setContextAndAttachReceiver() { unregisterReceiverIfSet(); val filter = createIntentFilter(); if (filter.countActions() == 0) return; val r = (first as ReceiverDispatcher2? ?: ReceiverDispatcher2(1, this).also { first = it }); (second as androidx.appcompat.app.c).k.registerReceiver(r, filter) }
    abstract fun refresh()
    open fun onStop() {}
    companion object {
        fun fraction(start: Int, value: Int, denominator: Int): Float = (start - value).toFloat() / denominator.toFloat()
    }
}

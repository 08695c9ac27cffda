/*
 * Commits new list data to a SnapshotStateList's record with an optimistic version check.
 * applyAndRetry reads id d and data c under lock, then runs block on c.g(). It then commits
 * builder.b(). tryCommit accepts only if d is unchanged, then bumps d, and bumps e when
 * structural.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * A single monitor, so d and c are read and swapped together.
 */
private val lock = Any()

internal fun pkc.tryCommit(
    currentID: Int,
    newData: la,
    structural: Boolean,
): Boolean = synchronized(lock) {
    // Example: the caller read id 4, and another commit already moved d to 5, so this returns
    // false and the caller retries.
    if (this.d == currentID) {
        this.c = newData
        if (structural) this.e++
        this.d++
        true
    } else {
        false
    }
}

internal val SnapshotStateList<*>.readable: pkc
    get() = SnapshotAccess.readable(this.a, this) as pkc

internal val SnapshotStateList<*>.structuralChangeCount: Int
    get() = (SnapshotAccess.current(this.a) as pkc).e

/**
 * Runs [block] on a builder of the current list and commits the built list, retrying when
 * another write got in first. Returns the result of [block].
 */
internal fun SnapshotStateList<*>.applyAndRetry(
    block: i4a.() -> Boolean
): Boolean {
    while (true) {
        var currentID = 0
        var currentList: la? = null
        synchronized(lock) {
            val current = SnapshotAccess.current(this.a) as pkc
            currentID = current.d
            currentList = current.c
        }
        val builder = currentList!!.g()
        val result = builder.block()
        val newData = builder.b()
        // When the data is identical, block changed nothing, so no write or notification happens.
        if (newData != currentList) {
            val snapshot: SnapshotHandle
            val committed = synchronized(SnapshotAccess.lock) {
                snapshot = SnapshotAccess.currentSnapshot()
                (SnapshotAccess.writableRecord(this.a, this, snapshot) as pkc)
                    .tryCommit(currentID, newData, true)
            }
            SnapshotAccess.notifyWrite(snapshot, this)
            // Loops back to re-read fresh data and run block again.
            if (!committed) continue
        }
        return result
    }
}

@PublishedApi
internal inline fun checkIndex(index: Int, size: Int) {
    // The valid range is 0 until size: with size 3, index 3 throws, and with size 0 every index
    // throws.
    if (index !in 0..<size) {
        throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
    }
}

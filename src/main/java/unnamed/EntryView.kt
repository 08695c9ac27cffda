/*
 * A map entry that copies its key and value from the owner's entry and writes a new value back to
 * the owner's map, but only while the map's snapshot version still matches the owner's.
 */
package unnamed

class EntryView(
    private val owner: EntryOwner
) : MutableMap.MutableEntry<Any?, Any?> {

    override val key: Any? = owner.entry.key
    private var currentValue: Any? = owner.entry.value
    override val value: Any?
        get() = currentValue

    override fun setValue(newValue: Any?): Any? {
        val map = owner.map
        val localSnapshot = map.snapshot()

        // If the reporter returns, nothing is written, the cached value stays, and null comes
        // back.
        if (localSnapshot.version != owner.version) {
            ErrorReporter2.concurrentModification()
            return null
        }

        val old = currentValue
        map.put(key, newValue)
        currentValue = newValue
        return old
    }
}

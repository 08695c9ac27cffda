/*
 * Holds a fixed key and value. It equals any MenuTransitionSpec whose key and value are equal
 * under null-safe ==, and it hashes both parts.
 */
package unnamed

class KeyValueEntry(
    private val key: Any?,
    private val value: Any?
) : MenuTransitionSpec {

    override fun getValue(): Any? = value

    override fun getKey(): Any? = key

    override fun equals(other: Any?): Boolean {
        if (other !is MenuTransitionSpec) {
            return false
        }

        val otherEntry: MenuTransitionSpec = other as MenuTransitionSpec
        val otherKey: Any? = otherEntry.getKey()

        return key == otherKey && value == otherEntry.getValue()
    }

    override fun hashCode(): Int {
        val keyHash = key?.hashCode() ?: 0
        val valueHash = value?.hashCode() ?: 0
        // A null part hashes as 0. For example, a key hash of 2 and a value hash of 3 give 2 * 31
        // + 3 = 65.
        return keyHash * 31 + valueHash
    }
}

/*
 * Pairs a TaskCardUi key with a count, and equality and hashing both combine the two.
 */
package unnamed

internal class CountedKey(val key: TaskCardUi, val count: Int) : TaskCardUi() {
  override fun equals(other: Any?): Boolean {
    if (
      other is CountedKey &&
        other.key == key &&
        other.count == count
    ) {
      return true
    }
    return false
  }

  override fun hashCode(): Int {
    val value = key.hashCode()
    // For example, count 2 with a key hash of 5 gives 2 * 31 + 5 = 67.
    return count * 31 + value
  }
}

/*
 * Keys compare and hash by key alone, and only against instances of the exact same runtime class,
 * so values never affect equality. Example: two instances of one subclass with key "a" are equal
 * even when their value sets differ.
 */
package unnamed

abstract class NamedSetKey <out T>(
    val key: String,
    val values: Set<T>
) {

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        val namedSetKey = other as NamedSetKey<*>
        return key == namedSetKey.key
    }

    final override fun hashCode(): Int {
        return key.hashCode()
    }
}

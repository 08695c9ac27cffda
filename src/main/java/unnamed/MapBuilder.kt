/*
 * A mutable map whose build() returns the contents as a FrozenMap.
 */
package unnamed

interface MapBuilder<K, V> : MutableMap<K, V> {
    fun build(): FrozenMap<K, V>
}

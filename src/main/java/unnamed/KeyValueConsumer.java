/*
 * Generic two-argument callback taking one key and its value on each call.
 */
package unnamed;

public interface KeyValueConsumer<K, V> {
    void accept(K key, V value);
}

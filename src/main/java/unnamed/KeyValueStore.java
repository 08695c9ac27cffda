/*
 * Minimal string and long storage with explicit lock and unlock calls; putLong takes the value
 * before the key.
 */
package unnamed;

public interface KeyValueStore {
    String getString(String key, String defValue);

    void putString(String key, String value);

    void putLong(long value, String key);

    long getLong(String key);

    void lock();

    void unlock();
}

/*
 * Extends SettingsStore with a single operation that accepts a batch of strings as an Iterable.
 */
package unnamed;

public interface StringCollectionSink extends SettingsStore {
    void addStrings(Iterable<String> iterable);
}

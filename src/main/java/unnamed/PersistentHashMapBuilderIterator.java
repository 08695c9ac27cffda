/*
 * Adds no behaviour: hands the builder and the iterator path straight to
 * PersistentHashMapMutableIterator.
 */
package unnamed;

public final class PersistentHashMapBuilderIterator extends PersistentHashMapMutableIterator {
    public PersistentHashMapBuilderIterator(PersistentHashMapBuilder builder, IteratorBase[] path) {
        super(builder, path);
    }
}

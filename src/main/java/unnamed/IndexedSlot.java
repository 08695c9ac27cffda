/*
 * Subclass of IndexedBase that only passes its int to the superclass constructor.
 */
package unnamed;

public final class IndexedSlot extends IndexedBase {
    public IndexedSlot(int i) {
        super(i);
    }
}

/*
 * An LruCache2 that only passes its maximum size to the superclass.
 */
package unnamed;

public final class SubTableLevel extends LruCache2 {
    public SubTableLevel(int maxSize) {
        super(maxSize);
    }
}

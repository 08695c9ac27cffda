/*
 * Holds one SharedStateHolder2 and one ResponseCacheEntry in final fields, set once by the
 * constructor.
 */
package unnamed;

public final class TwoSourcePair {
    public final SharedStateHolder2 left;
    public final ResponseCacheEntry right;

    public TwoSourcePair(SharedStateHolder2 sharedStateHolder2, ResponseCacheEntry responseCacheEntry) {
        this.left = sharedStateHolder2;
        this.right = responseCacheEntry;
    }
}

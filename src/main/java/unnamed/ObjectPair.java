/*
 * Pair of two untyped objects that adds nothing beyond BasePair's constructor.
 */
package unnamed;

public final class ObjectPair extends BasePair {
    public ObjectPair(Object first, Object second) {
        super(first, second);
    }
}

/*
 * Untyped and immutable: callers must cast first and second back to whatever they stored.
 */
package unnamed;

/**
 * Two arbitrary objects kept side by side (ObjectPair).
 */
public abstract class BasePair {
    public final Object first;
    public final Object second;

    public BasePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

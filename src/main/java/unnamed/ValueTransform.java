/*
 * Pairs apply, which maps a SelectionState4 and a key to a value, with restore, which works from
 * the key alone.
 */
package unnamed;

public interface ValueTransform {
    Object apply(SelectionState4 value, Object key);

    Object restore(Object key);
}

/*
 * Exposes one untyped value through its single getValue call.
 */
package unnamed;

public interface ValueProvider3 {
    Object getValue();
}

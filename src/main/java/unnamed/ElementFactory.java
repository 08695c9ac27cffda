/*
 * A content listener that also builds an ElapsedDurationProvider from a CallbackPair.
 */
package unnamed;

public interface ElementFactory extends ContentListener {
    ElapsedDurationProvider create(final CallbackPair callbackPair);
}

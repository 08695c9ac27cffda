/*
 * Contract that maps a source index and a selector to a long offset.
 */
package unnamed;

public interface OffsetResolver {
    long resolveOffset(int source, OffsetSelector selector);
}

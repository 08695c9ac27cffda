/*
 * Implements ScrollOffsetAdjuster with no members of its own, so every interface method it needs
 * has a default.
 */
package unnamed;

public final class NoOpMarker implements ScrollOffsetAdjuster {}

package unnamed;

/**
 * Marker implementation that adds no members of its own.
 */
public final class MarkerImpl implements Marker {
}

package unnamed;

/**
 * Marker type implemented by BaseMarkerType and MarkerInterfaceImpl; it declares no members.
 */
public interface MarkerInterface {
}

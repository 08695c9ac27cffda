/*
 * An empty final implementation; instances have no fields and differ only by identity.
 */
package unnamed;

public final class MarkerInterfaceImpl implements MarkerInterface {
    public MarkerInterfaceImpl() {
    }
}

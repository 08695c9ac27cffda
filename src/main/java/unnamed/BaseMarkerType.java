/*
 * Abstract base type that adds nothing to MarkerInterface.
 */
package unnamed;

public abstract class BaseMarkerType implements MarkerInterface {
}

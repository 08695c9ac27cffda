/*
 * Marker interface with no methods that makes implementers Cloneable.
 */
package unnamed;

public interface Duplicable extends Cloneable {
}

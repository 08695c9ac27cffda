/*
 * Marker interface that adds no members to VisibilityListener.
 */
package unnamed;

public interface CompositeMarker extends VisibilityListener
{
}

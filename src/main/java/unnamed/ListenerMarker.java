/*
 * Marker interface that adds no members to TextMessage.
 */
package unnamed;

public interface ListenerMarker extends TextMessage{}

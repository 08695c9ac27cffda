package unnamed;

/**
 * Marker interface that adds no members to TextMessage.
 */
public interface EventTarget extends TextMessage {
}

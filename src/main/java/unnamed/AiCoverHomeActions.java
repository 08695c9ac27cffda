package unnamed;

/**
 * What the AI cover home screen is handed to report its popups and purchases (AiCoverHomeTracker).
 * No member is called through this type.
 */
public interface AiCoverHomeActions {
}

/*
 * Callback pair for shown and hidden events, both defaulting to no-ops.
 */
package unnamed;

public interface VisibilityListener {
    default void onShown() {
    }

    default void onHidden() {
    }
}

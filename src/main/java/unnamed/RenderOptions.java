/*
 * Holds an AccessibilityNode with enabled and visible flags, all fixed at construction.
 */
package unnamed;

public final class RenderOptions {
    public final AccessibilityNode source;
    public final boolean isEnabled;
    public final boolean isVisible;

    public RenderOptions(AccessibilityNode source, boolean isEnabled, boolean isVisible) {
        this.source = source;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }
}

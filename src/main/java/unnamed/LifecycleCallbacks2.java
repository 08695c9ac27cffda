/*
 * Listener that must handle state-change events and may override onReset, which does nothing by
 * default.
 */
package unnamed;

public interface LifecycleCallbacks2 extends VisibilityListener {
    void onStateChanged(DelegatingDrawScope event);

    default void onReset() {
    }
}

/*
 * Receives a state payload and a DrawableResult2 event through two separate bind methods.
 */
package unnamed;

public interface ViewBinder {
    void bindState(StatePayload statePayload);
    void bindEvent(DrawableResult2 drawableResult2);
}

/*
 * A callback that receives numbered events with an untyped payload, plus a finish signal.
 */
package unnamed;

public interface EventCallback {
    void onEvent(int i, Object obj);

    void onFinished();
}

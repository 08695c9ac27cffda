/*
 * Callback interface receiving start, stop and reset notifications.
 */
package unnamed;

public interface StateListener {
    void onStart();

    void onStop();

    void onReset();
}

/*
 * Callback taking an int index paired with a float value on each call.
 */
package unnamed;

public interface IntFloatConsumer {
    void onValue(int index, float value);
}

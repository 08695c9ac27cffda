/*
 * Callback interface with a single no-argument, no-result method, perform.
 */
package unnamed;

public interface Task2 {
    void perform();
}

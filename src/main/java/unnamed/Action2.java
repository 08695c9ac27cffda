/*
 * Callback that takes no arguments, returns no result, and is invoked through run().
 */
package unnamed;

public interface Action2 {
  void run();
}

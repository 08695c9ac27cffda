/*
 * Single-method contract for work that runs and returns a result object.
 */
package unnamed;

public interface Executable2 {
    public Object execute();
}

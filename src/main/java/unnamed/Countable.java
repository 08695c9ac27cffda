/*
 * Declares a single count method returning an int for implementers.
 */
package unnamed;

public interface Countable {
   int count();
}

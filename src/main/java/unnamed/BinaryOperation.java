/*
 * Contract for a two-argument operation that takes untyped values and returns an untyped result.
 */
package unnamed;

public interface BinaryOperation {
   Object apply(Object first, Object second);
}

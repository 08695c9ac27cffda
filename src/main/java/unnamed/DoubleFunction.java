/*
 * A single-method mapping from one double to another.
 */
package unnamed;

public interface DoubleFunction {
    double apply(double value);
}

/*
 * Computes an integer measurement for the target it is given.
 */
package unnamed;

public interface IntMeasurer {
    int measure(MeasureTarget target);
}

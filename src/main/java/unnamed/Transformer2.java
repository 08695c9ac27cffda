/*
 * Single-method contract that maps one MeasureProvider to another.
 */
package unnamed;

public interface Transformer2 {
    MeasureProvider transform(MeasureProvider measureProvider);
}

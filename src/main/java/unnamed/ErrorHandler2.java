/*
 * Marker interface adding nothing beyond the members it inherits from ValueWriter.
 */
package unnamed;

public interface ErrorHandler2 extends ValueWriter {
}

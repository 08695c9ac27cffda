/*
 * Adds no members of its own to the contract of ValueWriter.
 */
package unnamed;

public interface ExportCallback extends ValueWriter {}

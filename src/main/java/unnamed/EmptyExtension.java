/*
 * Adds no members to FormatTypeMap and only gives that base a concrete subtype.
 */
package unnamed;

public final class EmptyExtension extends FormatTypeMap {}

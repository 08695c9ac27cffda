/*
 * Marker interface that adds no members of its own to DualProvider.
 */
package unnamed;

public interface Observer2 extends DualProvider {}

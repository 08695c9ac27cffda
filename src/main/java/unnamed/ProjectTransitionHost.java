/*
 * Interface that joins ListLookup and FreezableMap and adds no members of its own.
 */
package unnamed;

public interface ProjectTransitionHost extends ListLookup, FreezableMap
{
}

/*
 * Gives implementers a shared constant bound to the UnitResults singleton.
 */
package unnamed;

public interface ModelDefaults {
    UnitResults defaults = UnitResults.INSTANCE;
}

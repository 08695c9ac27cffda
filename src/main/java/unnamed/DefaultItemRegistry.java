/*
 * Concrete ItemRegistry2 that adds nothing of its own.
 */
package unnamed;

public final class DefaultItemRegistry extends ItemRegistry2 {
}

/*
 * A single-method interface, so a lambda can implement it from Kotlin or Java.
 */
package unnamed;

/**
 * Supplies the current CatalogSelection; implementations decide where it comes from.
 */
public interface CatalogSelectionProvider {
	public CatalogSelection getConfig();
}

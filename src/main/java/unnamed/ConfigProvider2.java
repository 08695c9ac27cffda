package unnamed;

/**
 * Supplies the current CatalogSelection; implementations decide where it comes from.
 */
public interface ConfigProvider2 {
	public CatalogSelection getConfig();
}

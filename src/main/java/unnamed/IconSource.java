package unnamed;

public abstract class IconSource {
	/**
	 * Returns null unless overridden, so callers must handle a missing icon.
	 */
	public wx9 getIcon() {
		return null;
	}
}

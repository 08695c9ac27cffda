/*
 * Concrete SavedBase subtype whose constructors defer entirely to the base class.
 */
package unnamed;

public final class SavedSnapshot extends SavedBase {
    public SavedSnapshot() {}

	public SavedSnapshot(final SavedBase source) {
		super(source);
	}
}

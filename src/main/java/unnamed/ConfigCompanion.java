/*
 * Returns the shared LibrarySerializer instance from serializer().
 */
package unnamed;

public final class ConfigCompanion {
	public final th7 serializer() {
		return LibrarySerializer.INSTANCE;
	}
}

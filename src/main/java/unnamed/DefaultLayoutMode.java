/*
 * Provides one shared instance with no members that implements the PermissionStatus interface.
 */
package unnamed;

public final class DefaultLayoutMode implements PermissionStatus {
    public static final DefaultLayoutMode INSTANCE = new DefaultLayoutMode();
}

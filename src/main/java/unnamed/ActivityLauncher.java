/*
 * Base launcher whose subclasses supply launch2; unregister always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class ActivityLauncher {
    public abstract void launch2(Object obj);

    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}

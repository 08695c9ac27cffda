/*
 * Forwards each launch2 call to the launcher in launcherHolder.a. The launcher is read at call
 * time, so the holder can be filled after this object is built.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredLauncherCallback extends ActivityLauncher {
    public final sk launcherHolder;

    public DeferredLauncherCallback(sk launcherHolder) {
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final void launch2(Object param) {
        ActivityLauncher2 _launcher = this.launcherHolder.a;
        Unit result = null;
        if (_launcher != null) {
            _launcher.launch(param);
            result = Unit.INSTANCE;
        }
        // result stays null only when the holder had no launcher; then nothing is launched and
        // Logger3.fail reports it.
        if (result == null) {
            Logger3.fail("Launcher has not been initialized");
        }
    }
}

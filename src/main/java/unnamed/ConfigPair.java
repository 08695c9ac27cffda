/*
 * Holds a ControllerHolder together with the MutexGuardedRunner paired with it, both fixed at
 * construction.
 */
package unnamed;

public final class ConfigPair {

    public final ControllerHolder controllerHolder;

    public final MutexGuardedRunner runner;

    public ConfigPair(ControllerHolder controllerHolder, MutexGuardedRunner runner) {
        this.controllerHolder = controllerHolder;
        this.runner = runner;
    }
}

/*
 * Holds a shared StateDefaults built with 0, plus a factory for fresh ones.
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final StateDefaults DEFAULT = new StateDefaults(0);

    public static final StateDefaults createDefault() {
        return new StateDefaults();
    }
}

/*
 * Holds one shared StateRecordFactory, built once at class initialization from a fixed default
 * value.
 */
package unnamed;

public abstract class DefaultSpecs2 {
    public static final StateRecordFactory defaultSpec;

    static {
        CompositionLocalDefault defaultValue = CompositionLocalDefault.defaultNullValueSeven;
        defaultSpec = new StateRecordFactory(defaultValue, (byte) 0);
    }
}

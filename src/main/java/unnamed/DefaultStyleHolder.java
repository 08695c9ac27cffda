/*
 * Holds one shared StateRecordFactory, built once at class load from a fixed default and flag 1.
 */
package unnamed;

public abstract class DefaultStyleHolder {
    public static final StateRecordFactory DEFAULT;

    static {
        CompositionLocalDefault defaultFactory = CompositionLocalDefault.defaultFalseThree;
        DEFAULT = new StateRecordFactory(defaultFactory, (byte) 1);
    }
}

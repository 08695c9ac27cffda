/*
 * Holds one shared StateRecordFactory built from defaultNullValueFive at class initialization.
 */
package unnamed;

public abstract class DefaultStyleHolder2 {
    public static final StateRecordFactory defaultStyle = new StateRecordFactory(CompositionLocalDefault.defaultNullValueFive, (byte) 0);
}

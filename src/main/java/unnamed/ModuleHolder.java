/*
 * Holds one shared StateRecordFactory, built at class load from a kind 11 StateFactoryLambda.
 */
package unnamed;

public abstract class ModuleHolder {
    public static final StateRecordFactory DEFAULT;

    static {
        StateFactoryLambda lambda = new StateFactoryLambda((byte) 11);
        DEFAULT = new StateRecordFactory(lambda, (byte) 0);
    }
}

/*
 * Holds one shared StateRecordFactory built from a DefaultProviderFactory when the class loads.
 */
package unnamed;

public abstract class ProjectDefaults {
    public static final StateRecordFactory defaultSpec = new StateRecordFactory(new DefaultProviderFactory((byte) 9), (byte) 1);
}

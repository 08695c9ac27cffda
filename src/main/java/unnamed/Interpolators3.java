/*
 * Builds two shared StateRecordFactory values when the class loads: one wraps ProviderFactory kind
 * 15 with flag 1, the other wraps kind 16 with flag 0.
 */
package unnamed;

public abstract class Interpolators3 {
    public static final StateRecordFactory accelerateInterpolator;
    public static final StateRecordFactory decelerateInterpolator;

    static {
        ProviderFactory accelerateProvider = new ProviderFactory((byte) 15);
        accelerateInterpolator = new StateRecordFactory(accelerateProvider, (byte) 1);
        ProviderFactory decelerateProvider = new ProviderFactory((byte) 16);
        decelerateInterpolator = new StateRecordFactory(decelerateProvider, (byte) 0);
    }
}

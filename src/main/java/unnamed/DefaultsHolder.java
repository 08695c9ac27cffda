/*
 * Exposes a singleton together with ActionLambda7.DEFAULT as a shared default value, both set once
 * at class load.
 */
package unnamed;

public final class DefaultsHolder {

    public static final DefaultsHolder INSTANCE;
    public static final ActionLambda7 DEFAULT_VALUE;

    static {
        DefaultsHolder defaultsHolder = new DefaultsHolder();
        INSTANCE = defaultsHolder;
        DEFAULT_VALUE = ActionLambda7.DEFAULT;
    }
}

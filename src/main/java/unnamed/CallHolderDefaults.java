/*
 * One shared CallHolder built from the default dispatcher source, created once when the class
 * loads.
 */
package unnamed;

public abstract class CallHolderDefaults {
    public static final CallHolder DEFAULT_HOLDER = new CallHolder(DefaultDispatcherSource.DEFAULT);
}

/*
 * Keeps one DefaultDispatcherSource, created when the class is first loaded.
 */
package unnamed;

public abstract class ProviderHolder {
    public static final DefaultDispatcherSource instance = new DefaultDispatcherSource();
}

/*
 * Exposes a single shared IconSource instance through the static INSTANCE field.
 */
package unnamed;

public final class DefaultIoSingleton extends IconSource {
    public static final DefaultIoSingleton INSTANCE = new DefaultIoSingleton();
}

/*
 * Immutable holder for one CloudSpaceFragment reference, set once in the constructor.
 */
package unnamed;

public final class ConfigHolder4 {
    public final CloudSpaceFragment config;

    public ConfigHolder4(CloudSpaceFragment config) {
        this.config = config;
    }
}

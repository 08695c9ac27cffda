/*
 * Pairs a config value with a flag; any nonzero int passed in means enabled.
 */
package unnamed;

public final class ConfigFlag {
    public final boolean enabled;
    public final ConfigValue value;

    public ConfigFlag(int i, ConfigValue configValue) {
        this.enabled = i != 0;
        this.value = configValue;
    }
}

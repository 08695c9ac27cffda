/*
 * Settings source exposing a FreezableMap and a bulk put of string pairs.
 */
package unnamed;

import java.util.Map;

public interface SettingsStore extends SettingsBase {
    FreezableMap getSettings();
    void putAll(Map<String, String> settings);
}

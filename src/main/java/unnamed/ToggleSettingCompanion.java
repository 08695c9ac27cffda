/*
 * Accessor that hands out the single ToggleSettingSerializer used for ToggleSetting.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ToggleSettingCompanion {
    /**
     * Always returns the same shared ToggleSettingSerializer instance.
     */
    public final KSerializer serializer() {
        return ToggleSettingSerializer.INSTANCE;
    }
}

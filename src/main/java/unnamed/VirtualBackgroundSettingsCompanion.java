/*
 * Hands out the VirtualBackgroundSettingsSerializer singleton as a KSerializer from an instance
 * method, so it can be called companion-style.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VirtualBackgroundSettingsCompanion {
    /**
     * Always returns the single shared VirtualBackgroundSettingsSerializer instance.
     */
    public final KSerializer serializer() {
        return VirtualBackgroundSettingsSerializer.INSTANCE;
    }
}

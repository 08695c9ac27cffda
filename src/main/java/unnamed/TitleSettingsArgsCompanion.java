/*
 * Accessor that supplies TitleSettingsArgsSerializer wherever a KSerializer for those arguments is
 * needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TitleSettingsArgsCompanion {
    /**
     * Always returns the same TitleSettingsArgsSerializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return TitleSettingsArgsSerializer.INSTANCE;
    }
}

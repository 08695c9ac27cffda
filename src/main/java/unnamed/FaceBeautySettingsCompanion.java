/*
 * An accessor that returns the generated serializer for face beauty settings and keeps no state of
 * its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FaceBeautySettingsCompanion {

    /**
     * Always hands back the one shared FaceBeautySettingsSerializer instance.
     */
    public final KSerializer serializer() {
        return FaceBeautySettingsSerializer.INSTANCE;
    }
}

/*
 * Returns the one shared serializer object for caption setting screen arguments.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CaptionSettingScreenArgCompanion {
    public final KSerializer serializer() {
        return CaptionSettingScreenArgSerializer.INSTANCE;
    }
}

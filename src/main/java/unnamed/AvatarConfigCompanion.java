/*
 * Builds avatar display configs that cover an index range, and exposes the shared serializer
 * singleton for that config type.
 */
package unnamed;

import com.rennovel.vlogger.android.script.AvatarDisplayConfig;
import kotlinx.serialization.KSerializer;

public final class AvatarConfigCompanion {
    /**
     * The indices are stored as given with no ordering check. The only other field set is the
     * avatar id.
     */
    public static AvatarDisplayConfig createAvatarConfig(int startIndex, int endIndex) {
        AvatarDisplayConfig config = new AvatarDisplayConfig();
        config.setAvatarId("");
        config.setStartIndex(startIndex);
        config.setEndIndex(endIndex);
        return config;
    }
    
    public final KSerializer serializer() {
        return AvatarDisplayConfigSerializer.INSTANCE;
    }
}

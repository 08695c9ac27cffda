/*
 * Enum serializer setup for background asset types. The shared DEFAULT_TYPE instance wraps the
 * Type enum's serializer and entries, and IMAGE is passed to the superclass as the default value.
 */
package unnamed;

import com.rennovel.foundation.network.response.bgreplace.BackgroundAssetResponse.Type;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class BackgroundAssetType extends EnumWithDefaultSerializer {

    public static final BackgroundAssetType DEFAULT_TYPE;

    static {
        Type.Companion.getClass();
        DEFAULT_TYPE = new BackgroundAssetType(
                Type.Companion.serializer(),
                Type.getEntries(),
                Type.IMAGE);
    }

    public BackgroundAssetType(KSerializer serializer, List values, Enum defaultValue) {
        super(serializer, values, defaultValue);
    }
}

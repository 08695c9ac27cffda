/*
 * Returns DisplayMode's serializer, obtained from its cachedSerializer holder via getValue and
 * cast to KSerializer.
 */
package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;
import kotlinx.serialization.KSerializer;

public final class DisplayModeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) DisplayMode.cachedSerializer.getValue();
    }
}

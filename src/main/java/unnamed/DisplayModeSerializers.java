package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;

public final class DisplayModeSerializers {
    /**
     * Returns whatever DisplayMode.cachedSerializer holds, cast to Serializer.
     */
    public final Serializer serializer() {
        return (Serializer) DisplayMode.cachedSerializer.getValue();
    }
}

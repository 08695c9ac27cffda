package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider44 {
    /**
     * Always returns the single shared VirtualBackgroundSettingsSerializer instance.
     */
    public final KSerializer serializer() {
        return VirtualBackgroundSettingsSerializer.INSTANCE;
    }
}

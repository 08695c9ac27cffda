package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder6 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return CreatePackagingTemplateTaskRequestSerializer.INSTANCE;
    }
}

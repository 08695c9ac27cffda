package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared response serializer instance and holds no state.
 */
public final class StateSerializerProvider {
    public final KSerializer serializer() {
        return AiCoverUserTemplateCreateResponseSerializer.INSTANCE;
    }
}

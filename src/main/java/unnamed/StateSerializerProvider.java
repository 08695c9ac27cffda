package unnamed;

/**
 * Returns the shared response serializer instance and holds no state.
 */
public final class StateSerializerProvider {
    public final Serializer serializer() {
        return AiCoverUserTemplateCreateResponseSerializer.INSTANCE;
    }
}

package unnamed;

public final class TaskStatusSerializerCompanion {
    /**
     * Returns the CreateTextHighlightRequestSerializer instance; nothing new is created here.
     */
    public final Serializer serializer() {
        return CreateTextHighlightRequestSerializer.INSTANCE;
    }
}

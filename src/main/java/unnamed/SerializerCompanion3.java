package unnamed;

public final class SerializerCompanion3 {
    /**
     * Always returns the shared RecordDialogConfigSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return RecordDialogConfigSerializer.INSTANCE;
    }
}

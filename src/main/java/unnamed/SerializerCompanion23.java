package unnamed;

public final class SerializerCompanion23 {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final Serializer serializer() {
        return EditorFeatureQuotaExhaustedResponseSerializer.INSTANCE;
    }
}

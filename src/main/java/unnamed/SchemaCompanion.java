package unnamed;

public final class SchemaCompanion {

    /**
     * Returns the shared serializer singleton; no instance is created per call.
     */
    public final Serializer serializer() {
        return CreateAuthFlowRequestSerializer.INSTANCE;
    }
}

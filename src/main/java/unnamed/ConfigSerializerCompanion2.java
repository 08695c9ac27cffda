package unnamed;

public final class ConfigSerializerCompanion2 {

    /**
     * Returns the shared serializer singleton each time, never a new instance.
     */
    public final Serializer serializer() {
        return TrimmablePhraseSerializer.INSTANCE;
    }
}

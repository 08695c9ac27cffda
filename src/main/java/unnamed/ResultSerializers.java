package unnamed;

public final class ResultSerializers {
    /**
     * Always returns the same shared serializer instance and never builds a new one.
     */
    public final Serializer serializer() {
        return BatchQueryAiRemovalTaskStatusRequestSerializer.instance;
    }
}

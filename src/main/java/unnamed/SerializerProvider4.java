package unnamed;

public final class SerializerProvider4 {
    /**
     * Every call returns the same HighlightsSerializer.a, and nothing is created here.
     */
    public final KSerializer serializer() {
        return HighlightsSerializer.a;
    }
}

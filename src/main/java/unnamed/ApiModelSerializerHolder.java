package unnamed;

public final class ApiModelSerializerHolder {
    /**
     * Always returns the shared PhraseSerializer instance.
     */
    public final Serializer serializer() {
        return PhraseSerializer.INSTANCE;
    }
}

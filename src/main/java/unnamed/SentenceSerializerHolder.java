package unnamed;

public final class SentenceSerializerHolder {

    /**
     * Every call returns the same SentenceSerializer.INSTANCE.
     */
    public final Serializer serializer() {
        return SentenceSerializer.INSTANCE;

    }
}

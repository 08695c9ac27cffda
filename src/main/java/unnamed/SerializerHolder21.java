package unnamed;

public final class SerializerHolder21 {
    public final Serializer serializer() {
        return SerializerHolder21Serializer.INSTANCE;
    }
}

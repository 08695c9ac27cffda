package unnamed;

public final class ResponseSerializerHolder
{
    public final th7 serializer() {
        // Returns the single shared BeautySerializer instance on every call.
        return BeautySerializer.INSTANCE;
    }
}

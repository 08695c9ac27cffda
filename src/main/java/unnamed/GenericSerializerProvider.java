package unnamed;

public final class GenericSerializerProvider {
    public final Serializer serializer() {
        return ProjectLabelUpdateRequestSerializer.INSTANCE;
    }
}

package unnamed;

public final class DataSerializerProviderD {
    public final Serializer serializer() {
        return ScriptDetailDtoSerializer.INSTANCE;
    }
}

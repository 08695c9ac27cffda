package unnamed;

public final class CmSerializers {

    public final Serializer serializer() {
        return DeltaDataDtoSerializer.INSTANCE;
    }
}

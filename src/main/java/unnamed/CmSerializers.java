package unnamed;

import kotlinx.serialization.KSerializer;

public final class CmSerializers {

    public final KSerializer serializer() {
        return DeltaDataDtoSerializer.INSTANCE;
    }
}

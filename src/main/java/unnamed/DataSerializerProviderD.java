package unnamed;

import kotlinx.serialization.KSerializer;

public final class DataSerializerProviderD {
    public final KSerializer serializer() {
        return ScriptDetailDtoSerializer.INSTANCE;
    }
}

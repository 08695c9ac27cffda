package unnamed;

import kotlinx.serialization.KSerializer;

public final class GenericSerializerProvider {
    public final KSerializer serializer() {
        return ProjectLabelUpdateRequestSerializer.INSTANCE;
    }
}

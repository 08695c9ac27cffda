package unnamed;

import kotlinx.serialization.KSerializer;

public final class LayoutSerializerHolder {
    public final KSerializer serializer() {
        return ExperimentPoolsResponseSerializer.INSTANCE;
    }
}

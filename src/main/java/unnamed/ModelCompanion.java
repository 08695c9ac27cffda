package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    /**
     * Always returns the single AdoptRequestSerializer instance.
     */
    public final KSerializer serializer() {
        return AdoptRequestSerializer.INSTANCE;
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileCompanion {
    /**
     * Returns the shared ProfileSerializers singleton to every caller.
     */
    public final KSerializer serializer() {
        return ProfileSerializers.INSTANCE;
    }
}

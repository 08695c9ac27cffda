/*
 * Returns the single ProfileSerializer instance typed as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerCompanion {

    public final KSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}

/*
 * Companion-style accessor that returns the shared ProModeConfigSerializer instance as a
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReferenceSerializerCompanion {
    public final KSerializer serializer() {
        return ProModeConfigSerializer.INSTANCE;
    }
}

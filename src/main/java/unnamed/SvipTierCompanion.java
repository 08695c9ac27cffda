/*
 * Companion accessor that returns the shared ProModeConfigSerializer2 instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SvipTierCompanion {
    public final KSerializer serializer() {
        return ProModeConfigSerializer2.INSTANCE;
    }
}

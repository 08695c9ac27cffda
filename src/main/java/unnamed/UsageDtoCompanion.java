/*
 * Returns the shared UsageDtoSerializer.INSTANCE for UsageDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UsageDtoCompanion {
    public final KSerializer serializer() {
        return UsageDtoSerializer.INSTANCE;
    }
}

/*
 * Hands out the shared LinkImportAllowancesSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListSerializerCompanion {

    public final KSerializer serializer() {
        return LinkImportAllowancesSerializer.INSTANCE;
    }

}

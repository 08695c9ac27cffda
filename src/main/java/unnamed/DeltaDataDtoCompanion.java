/*
 * Returns the DeltaDataDtoSerializer singleton, so every call gets the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeltaDataDtoCompanion {

    public final KSerializer serializer() {
        return DeltaDataDtoSerializer.INSTANCE;
    }
}

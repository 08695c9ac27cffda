/*
 * Returns the shared VipDatabaseVersionMarkerSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder47 {
    public final KSerializer serializer() {
        return VipDatabaseVersionMarkerSerializer.INSTANCE;
    }
}

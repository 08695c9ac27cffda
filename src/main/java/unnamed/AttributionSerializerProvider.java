/*
 * Returns the shared AttributionSerializer.INSTANCE as a kotlinx KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AttributionSerializerProvider {
    public final KSerializer serializer() {
        return AttributionSerializer.INSTANCE;
    }
}

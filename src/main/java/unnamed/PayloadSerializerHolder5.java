/*
 * Returns PayloadSerializer.INSTANCE as the KSerializer for this payload type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder5 {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}

/*
 * Supplies the shared UsageAllowanceRequestSerializer instance for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider19 {
    public final KSerializer serializer() {
        return UsageAllowanceRequestSerializer.INSTANCE;
    }
}

/*
 * Returns the shared StrokeSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StrokeSerializerProvider {
    public final KSerializer serializer() {
        return StrokeSerializer.INSTANCE;
    }
}

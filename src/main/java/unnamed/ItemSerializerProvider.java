/*
 * Returns the same ItemSerializer.INSTANCE on every call and never builds a new one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}

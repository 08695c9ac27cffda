/*
 * Returns the shared WebPageSerializer singleton as the KSerializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Serializers {
    public final KSerializer serializer() {
        return WebPageSerializer.INSTANCE;
    }
}

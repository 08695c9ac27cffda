/*
 * Hands out the shared ModelSerializer singleton; no new serializer is created per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

final class SerializerHolder24 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}

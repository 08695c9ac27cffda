/*
 * Hands out the SentenceSerializer singleton; every call returns the same instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SentenceSerializerHolder {

    public final KSerializer serializer() {
        return SentenceSerializer.INSTANCE;

    }
}

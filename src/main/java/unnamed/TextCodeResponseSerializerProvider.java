/*
 * Returns the shared SerializerDescriptors instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TextCodeResponseSerializerProvider {
    public final KSerializer serializer() {
        return SerializerDescriptors.instance;
    }
}

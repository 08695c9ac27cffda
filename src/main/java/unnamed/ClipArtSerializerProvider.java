/*
 * Returns the shared ClipArtSerializer singleton, so every caller gets the same serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ClipArtSerializerProvider {
    public final KSerializer serializer() {
        return ClipArtSerializer.INSTANCE;
    }
}

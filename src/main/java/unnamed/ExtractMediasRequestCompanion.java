/*
 * Gives callers the generated serializer for the extract-medias request, always the same INSTANCE
 * object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared request serializer instance and holds no state.
 */
public final class ExtractMediasRequestCompanion {
    public final KSerializer serializer() {
        return ExtractMediasRequestSerializer.INSTANCE;
    }
}

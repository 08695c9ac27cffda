/*
 * Serializer lookup for Translation; the instance is TranslationSerializer's INSTANCE, created
 * once in its static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Translation's companion: serializer() hands back the shared TranslationSerializer.
 */
public final class TranslationCompanion {
    public final KSerializer serializer() {
        return TranslationSerializer.INSTANCE;
    }
}

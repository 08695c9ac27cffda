/*
 * Exposes the Sentence serializer to code that asks the companion for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SentenceSerializer.instance; a call allocates nothing.
 */
public final class SentenceCompanion {
    public final KSerializer serializer() {
        return SentenceSerializer.INSTANCE;
    }
}

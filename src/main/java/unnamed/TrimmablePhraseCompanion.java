/*
 * Serializer lookup for TrimmablePhrase values, backed by TrimmablePhraseSerializer's static
 * INSTANCE field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrimmablePhraseCompanion {

    /**
     * Returns the shared serializer singleton each time, never a new instance.
     */
    public final KSerializer serializer() {
        return TrimmablePhraseSerializer.INSTANCE;
    }
}

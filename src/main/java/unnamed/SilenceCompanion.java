/*
 * Gives Silence's companion callers the serializer held in SilenceSerializer's static serializer
 * field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Silence (Silence.Companion): hands out the shared SilenceSerializer.
 */
public final class SilenceCompanion {
    public final KSerializer serializer() {
        return SilenceSerializer.serializer;
    }
}

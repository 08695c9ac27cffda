/*
 * Exposes the one serializer used for every action config, so decoding yields whichever concrete
 * config matches.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Model, the base of the action configs.
 */
public final class UhSerializerProvider {
    /**
     * The content-based serializer that picks the concrete action config from the JSON keys.
     */
    public final KSerializer serializer() {
        return PolymorphicActionConfigSerializer.INSTANCE;
    }
}

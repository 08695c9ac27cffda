/*
 * Delegates to OptionalTextPayload.serializerLazy. The cast to KSerializer throws if the lazy
 * holds any other type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OptionalTextPayloadCompanion {
    /**
     * Returns the polymorphic serializer of the remote asset bundles, made once on first use.
     */
    public final KSerializer serializer() {
        return (KSerializer) OptionalTextPayload.serializerLazy.getValue();
    }
}

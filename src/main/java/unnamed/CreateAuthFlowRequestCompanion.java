/*
 * A holder without fields that exposes the auth flow request serializer through a single instance
 * method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CreateAuthFlowRequestCompanion {

    /**
     * Returns the shared serializer singleton; no instance is created per call.
     */
    public final KSerializer serializer() {
        return CreateAuthFlowRequestSerializer.INSTANCE;
    }
}

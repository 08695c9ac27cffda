/*
 * Companion holder that returns the identity enum's lenient serializer, the one that decodes
 * unknown names as Unknown.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AuthFlowAccountIdentityCompanion {
    /**
     * Returns the shared serializer held in AuthFlowAccountIdentitySerializer. None is created per call.
     */
    public final KSerializer serializer() {
        return AuthFlowAccountIdentitySerializer.SERIALIZER;
    }
}

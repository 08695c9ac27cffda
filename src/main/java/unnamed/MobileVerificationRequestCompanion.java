/*
 * Stateless holder whose serializer method hands back the request serializer singleton, typed as a
 * raw KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MobileVerificationRequestCompanion {

    /**
     * Returns the shared instance, so each call does not create a new serializer.
     */
    public final KSerializer serializer() {
        return MobileVerificationRequestSerializer.INSTANCE;
    }
}

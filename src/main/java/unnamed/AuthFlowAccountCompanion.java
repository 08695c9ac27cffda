/*
 * Companion holder that returns the account type's serializer, for callers that reach it through
 * the type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AuthFlowAccountCompanion {
    /**
     * Always returns the single AuthFlowAccountSerializer instance; this holder keeps no state.
     */
    public final KSerializer serializer() {
        return AuthFlowAccountSerializer.INSTANCE;
    }
}

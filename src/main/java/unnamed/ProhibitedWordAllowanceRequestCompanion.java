/*
 * A companion-style holder: callers ask it for the serializer instead of naming the serializer
 * class themselves.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProhibitedWordAllowanceRequestCompanion {
    /**
     * Returns the shared ProhibitedWordAllowanceRequestSerializer instance.
     */
    public final KSerializer serializer() {
        return ProhibitedWordAllowanceRequestSerializer.INSTANCE;
    }
}

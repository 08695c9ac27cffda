/*
 * Returns the shared TrialAccessExpirationStatusResponseSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FastModeConfigSerializerHolder {
    public final KSerializer serializer() {
        return TrialAccessExpirationStatusResponseSerializer.INSTANCE;
    }
}

/*
 * Stateless holder whose serializer method always gives back RemoteAssetSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RemoteAssetCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return RemoteAssetSerializer.INSTANCE;
    }
}

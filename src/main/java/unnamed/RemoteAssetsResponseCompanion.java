/*
 * Stateless holder that returns the shared kotlinx.serialization serializer for
 * RemoteAssetsResponse on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RemoteAssetsResponseCompanion {
    /**
     * Always returns the shared RemoteAssetsResponseSerializer instance.
     */
    public final KSerializer serializer() {
        return RemoteAssetsResponseSerializer.INSTANCE;
    }
}

/*
 * Exposes the KestrelModelAssetSerializer singleton through serializer(), typed only as a raw
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KestrelModelAssetCompanion {
    public final KSerializer serializer() {
        // Returns the shared KestrelModelAssetSerializer on every call.
        return KestrelModelAssetSerializer.INSTANCE;
    }
}

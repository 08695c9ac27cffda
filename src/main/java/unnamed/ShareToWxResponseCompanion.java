/*
 * Exposes the share response serializer to code that asks the companion for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShareToWxResponseCompanion {
    public final KSerializer serializer() {
        // Returns ShareToWxResponseSerializer.INSTANCE rather than building a new serializer.
        return ShareToWxResponseSerializer.INSTANCE;
    }
}

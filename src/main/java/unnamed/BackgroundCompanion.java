/*
 * Companion-style accessor that always returns the shared BackgroundStyleSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BackgroundCompanion {

    public final KSerializer serializer() {
        return BackgroundStyleSerializer.INSTANCE;
    }
}

/*
 * Hands out the shared CanvasBackgroundSerializer object as the serializer for canvas backgrounds.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CanvasBackgroundCompanion {
    public final KSerializer serializer() {
        // Always returns the same shared instance.
        return CanvasBackgroundSerializer.INSTANCE;
    }
}

/*
 * Hands out a KSerializer by returning the TemplateCanvasSpecSerializer singleton; the class keeps
 * no state of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FrameCompanion {
    /**
     * Returns the shared TemplateCanvasSpecSerializer instance, Frame's serializer.
     */
    public final KSerializer serializer() {
        return TemplateCanvasSpecSerializer.INSTANCE;
    }
}

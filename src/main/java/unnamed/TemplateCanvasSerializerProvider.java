/*
 * Returns the shared TemplateCanvasSpecSerializer instance to callers that look the serializer up
 * through this provider.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TemplateCanvasSerializerProvider {

    public final KSerializer serializer() {
        return TemplateCanvasSpecSerializer.INSTANCE;
    }
}

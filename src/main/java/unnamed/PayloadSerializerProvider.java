/*
 * Returns the shared AiHighlightCaptionItemSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerProvider {
    public final KSerializer serializer() {
        return AiHighlightCaptionItemSerializer.INSTANCE;
    }
}

/*
 * Exposes the serializer of a style-template assets entry to Java code through an instance
 * accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StyleTemplateAssetsEntryCompanion {
    /**
     * Always hands back the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return StyleTemplateAssetsEntrySerializer.INSTANCE;
    }
}

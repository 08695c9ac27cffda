package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the singleton held in AiHighlightSerializer2.INSTANCE.
 */
public final class DataSerializerProvider2 {
    public final KSerializer serializer() {
        return AiHighlightSerializer2.INSTANCE;
    }
}

package unnamed;

import com.rennovel.vlogger.tedit.FontStyle;

public final class FontStyleSerializerProvider {
    /**
     * The serializer is resolved lazily on first call, then reused.
     */
    public final Serializer serializer() {
        return (Serializer) FontStyle.serializerLazy.getValue();
    }
}

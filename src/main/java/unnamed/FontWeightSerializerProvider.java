package unnamed;

import com.rennovel.vlogger.tedit.FontWeight;

public final class FontWeightSerializerProvider {

    public final Serializer serializer() {
        // The first call builds the serializer lazily; later calls reuse it.
        return (Serializer) FontWeight.serializerLazy.getValue();
    }
}

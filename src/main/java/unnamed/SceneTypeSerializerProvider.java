package unnamed;

import com.rennovel.foundation.network.request.saleanchor.SceneType;

public final class SceneTypeSerializerProvider {

    public final Serializer serializer() {
        // Returns the serializer held lazily on SceneType, cast to Serializer.
        return (Serializer) SceneType.cachedSerializer.getValue();
    }
}

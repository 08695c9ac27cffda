package unnamed;

import com.rennovel.foundation.network.request.ShareScriptType;

public final class ShareScriptTypeSerializerProvider {
    public final Serializer serializer() {
        // Returns the serializer cached on ShareScriptType, created once on first access.
        return (Serializer) ShareScriptType.cachedSerializer.getValue();
    }
}

package unnamed;

import com.rennovel.foundation.network.response.ContentType;

public final class ContentTypeSerializer {

    /**
     * Reads the serializer held by ContentType, so both share one source.
     */
    public final th7 serializer() {
        return (th7)ContentType.serializerDelegate.getValue();
    }
}

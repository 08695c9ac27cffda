/*
 * Returns the serializer held by ContentType.serializerDelegate, cast to KSerializer; each call
 * reads that same delegate.
 */
package unnamed;

import com.rennovel.foundation.network.response.ContentType;
import kotlinx.serialization.KSerializer;

public final class ContentTypeSerializer {

    public final KSerializer serializer() {
        return (KSerializer)ContentType.serializerDelegate.getValue();
    }
}

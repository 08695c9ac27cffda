/*
 * Returns BackgroundType's serializer from a lazy holder that creates it on first use.
 */
package unnamed;

import com.rennovel.foundation.network.request.bgreplace.BackgroundType;

public final class BackgroundTypeSerializerCompanion {
    public final Serializer serializer() {
        return (Serializer) BackgroundType.serializerLazy.getValue();
    }
}

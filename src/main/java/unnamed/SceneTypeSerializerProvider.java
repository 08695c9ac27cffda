/*
 * Returns the KSerializer held in SceneType's cachedSerializer, cast from its stored value.
 */
package unnamed;

import com.rennovel.foundation.network.request.saleanchor.SceneType;
import kotlinx.serialization.KSerializer;

public final class SceneTypeSerializerProvider {

    public final KSerializer serializer() {
        return (KSerializer) SceneType.cachedSerializer.getValue();
    }
}

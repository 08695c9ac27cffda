/*
 * Returns ShareScriptType's serializer by reading the value held in its cachedSerializer field.
 */
package unnamed;

import com.rennovel.foundation.network.request.ShareScriptType;
import kotlinx.serialization.KSerializer;

public final class ShareScriptTypeSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) ShareScriptType.cachedSerializer.getValue();
    }
}

/*
 * Hands out the shared GenerationQuotaSerializer instance from serializer(); it holds no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PrepayRequestSerializerHolder
{
    public final KSerializer serializer() {
        return GenerationQuotaSerializer.INSTANCE;
    }
}

/*
 * Hands out the shared OpenWebViewResponseSerializer instance from serializer(); it holds no
 * state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChargeRequestSerializerHolder
{
    public final KSerializer serializer() {
        return OpenWebViewResponseSerializer.INSTANCE;
    }
}

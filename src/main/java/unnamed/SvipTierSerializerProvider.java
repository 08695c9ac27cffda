/*
 * Returns the serializer held in ShareScriptRequestSerializer.instance, typed as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SvipTierSerializerProvider {
    public final KSerializer serializer() {
        return ShareScriptRequestSerializer.instance;
    }
}

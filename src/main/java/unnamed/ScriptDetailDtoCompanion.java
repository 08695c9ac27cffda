/*
 * Returns ScriptDetailDtoSerializer.INSTANCE, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScriptDetailDtoCompanion {
    public final KSerializer serializer() {
        return ScriptDetailDtoSerializer.INSTANCE;
    }
}

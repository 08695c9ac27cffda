/*
 * Gives callers the packaging template task request serializer; the holder itself keeps no fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CreatePackagingTemplateTaskRequestCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return CreatePackagingTemplateTaskRequestSerializer.INSTANCE;
    }
}

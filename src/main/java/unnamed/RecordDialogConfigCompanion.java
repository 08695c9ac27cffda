/*
 * Stateless holder that hands callers RecordDialogConfigSerializer, the kotlinx.serialization
 * serializer for the record dialog config.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordDialogConfigCompanion {
    /**
     * Always returns the shared RecordDialogConfigSerializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return RecordDialogConfigSerializer.INSTANCE;
    }
}

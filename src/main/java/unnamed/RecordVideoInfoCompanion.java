/*
 * Stateless holder through which callers reach the kotlinx.serialization serializer of the record
 * video info type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordVideoInfoCompanion {
    /**
     * Returns the shared RecordVideoInfoSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return RecordVideoInfoSerializer.INSTANCE;
    }
}

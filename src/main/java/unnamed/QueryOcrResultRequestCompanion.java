/*
 * Java companion whose serializer() hands every caller the single QueryOcrResultRequestSerializer
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class QueryOcrResultRequestCompanion {
    /**
     * Returns the shared QueryOcrResultRequestSerializer instance.
     */
    public final KSerializer serializer() {
        return QueryOcrResultRequestSerializer.INSTANCE;
    }
}

/*
 * Gives callers SalesVideoTaskCreateRequest's serializer through a companion object rather than
 * through the serializer class.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SalesVideoTaskCreateRequestCompanion {

    /**
     * Every call returns the same shared INSTANCE; no new object is created.
     */
    public final KSerializer serializer() {
        return SalesVideoTaskCreateRequestSerializer.INSTANCE;
    }
}

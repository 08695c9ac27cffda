/*
 * Supplies the shared AnalyticMetadataSerializer singleton whenever a KSerializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AnalyticMetadataCompanion {
    public final KSerializer serializer() {
        return AnalyticMetadataSerializer.INSTANCE;
    }
}

/*
 * Stateless companion whose serializer() returns the shared LightDataSetSerializer.INSTANCE;
 * nothing is created per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Histogram's companion: kotlinx.serialization finds a class's serializer through it.
 */
public final class HistogramCompanion {
    public final KSerializer serializer() {
        return LightDataSetSerializer.INSTANCE;
    }
}

/*
 * Hands out the single ExperimentPoolsResponseSerializer instance and holds no state itself.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ExperimentPoolsResponseCompanion {
    public final KSerializer serializer() {
        return ExperimentPoolsResponseSerializer.INSTANCE;
    }
}

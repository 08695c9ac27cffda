/*
 * Hands out SplitOptionsSerializer's INSTANCE as the serializer of SplitOptions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SplitOptionsCompanion {
    public final KSerializer serializer() {
        return SplitOptionsSerializer.INSTANCE;
    }
}

/*
 * Exposes AdoptRequest's serializer to Java callers through a companion-style serializer() method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AdoptRequestCompanion {
    /**
     * Always returns the single AdoptRequestSerializer instance.
     */
    public final KSerializer serializer() {
        return AdoptRequestSerializer.INSTANCE;
    }
}

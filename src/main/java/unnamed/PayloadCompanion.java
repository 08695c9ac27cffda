/*
 * Lets callers reach the serializer through an instance method on a companion-style object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared PayloadSerializer instance and holds no state.
 */
public final class PayloadCompanion {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}

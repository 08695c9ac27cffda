/*
 * Exposes the model's serializer to code that asks the companion for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableModelCompanion {

    /**
     * Every call returns the same static serializer instance.
     */
    public final KSerializer serializer() {
        return SerializableModel.SERIALIZER;
    }
}

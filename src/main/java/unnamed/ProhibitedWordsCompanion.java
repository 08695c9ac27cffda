/*
 * Gives Java callers the serializer through an instance method that reads the serializer's static
 * INSTANCE field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProhibitedWordsCompanion {
    /**
     * Returns the shared ProhibitedWordsSerializer.instance on every call.
     */
    public final KSerializer serializer() {
        return ProhibitedWordsSerializer.INSTANCE;
    }
}

/*
 * A Java-side accessor for AvatarTransformSerializer.INSTANCE; it has no fields and needs no
 * setup.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AvatarTransformCompanion {
    /**
     * Always returns the single shared AvatarTransformSerializer instance.
     */
    public final KSerializer serializer() {
        return AvatarTransformSerializer.INSTANCE;
    }
}

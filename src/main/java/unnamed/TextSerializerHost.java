/*
 * Returns the AppIconConfigSerializer singleton through an instance serializer() method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TextSerializerHost {
    public final KSerializer serializer() {
        return AppIconConfigSerializer.INSTANCE;
    }
}

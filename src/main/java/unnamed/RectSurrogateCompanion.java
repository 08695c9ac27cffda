/*
 * Stateless holder whose serializer method returns RectSurrogateSerializer2 for the Rect surrogate
 * type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RectSurrogateCompanion {
    /**
     * Returns the shared RectSurrogateSerializer2 instance.
     */
    public final KSerializer serializer() {
        return RectSurrogateSerializer2.INSTANCE;
    }
}

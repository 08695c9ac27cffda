/*
 * A companion-style holder that gives callers TextState's serializer through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TextStateCompanion {
    /**
     * Always returns the shared TextStateSerializer instance.
     */
    public final KSerializer serializer() {
        return TextStateSerializer.INSTANCE;
    }
}

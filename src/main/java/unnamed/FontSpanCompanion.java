/*
 * Gives FontSpan's serializer to callers that go through the companion rather than
 * FontSpanSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FontSpanCompanion {
    /**
     * Always returns the single shared FontSpanSerializer, never a new instance.
     */
    public final KSerializer serializer() {
        return FontSpanSerializer.INSTANCE;
    }
}

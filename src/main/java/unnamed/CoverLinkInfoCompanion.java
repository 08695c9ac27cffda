/*
 * A holder without fields whose serializer() gives callers the CoverLinkInfo serializer object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CoverLinkInfoCompanion {
    /**
     * Always returns the same shared CoverLinkInfoSerializer instance.
     */
    public final KSerializer serializer() {
        return CoverLinkInfoSerializer.INSTANCE;
    }
}

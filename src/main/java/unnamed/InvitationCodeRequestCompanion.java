/*
 * Hands out the shared InvitationCodeRequestSerializer through a serializer() accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class InvitationCodeRequestCompanion {
    public final KSerializer serializer() {
        return InvitationCodeRequestSerializer.INSTANCE;
    }
}

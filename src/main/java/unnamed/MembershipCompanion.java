/*
 * Gives access to the single AiCopyMembershipSerializer instance; each call returns the same
 * object.
 */
package unnamed;

public final class MembershipCompanion {
    public final Serializer serializer() {
        return AiCopyMembershipSerializer.INSTANCE;
    }
}

/*
 * Hands out the shared GroupJoinEntryClickSerializer instance through serializer().
 */
package unnamed;

public final class GroupJoinEntryClickSerializerHolder {

    public final Serializer serializer() {
        return GroupJoinEntryClickSerializer.INSTANCE;
    }
}

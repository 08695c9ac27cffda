/*
 * Returns the one shared WeChatAuthorizationResultSerializer instance on every call.
 */
package unnamed;

public final class EntryCompanion {
    public final th7 serializer() {
        return WeChatAuthorizationResultSerializer.INSTANCE;
    }
}

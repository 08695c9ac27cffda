/*
 * Returns the shared ConfigEntrySerializer singleton on each serializer() call.
 */
package unnamed;

public final class ActionConfigSerializerAccessor {
    public final Serializer serializer() {
        return ConfigEntrySerializer.INSTANCE;
    }
}

/*
 * Supplies the RemoteHistoryRowSerializer singleton as this type's serializer.
 */
package unnamed;

public final class ConfigCompanion3 {

    public final Serializer serializer() {
        return RemoteHistoryRowSerializer.INSTANCE;
    }
}

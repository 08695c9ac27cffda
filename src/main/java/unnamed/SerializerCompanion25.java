/*
 * Companion accessor returning the shared LegacyTrimSerializer instance on every call.
 */
package unnamed;

public final class SerializerCompanion25 {
    public final Serializer serializer() {
        return LegacyTrimSerializer.INSTANCE;
    }
}

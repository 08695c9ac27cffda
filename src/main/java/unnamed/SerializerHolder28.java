/*
 * Returns the shared INSTANCE of AICoverGenerateCreateEventSerializer on every call.
 */
package unnamed;

public final class SerializerHolder28 {
    public final TypeSerializer serializer() {
        return AICoverGenerateCreateEventSerializer.INSTANCE;
    }
}

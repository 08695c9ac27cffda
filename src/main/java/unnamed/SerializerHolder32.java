/*
 * Returns the GmtDateSerializer singleton on every serializer call.
 */
package unnamed;

public final class SerializerHolder32 {
    public final Serializer serializer() {
        return GmtDateSerializer.INSTANCE;
    }
}

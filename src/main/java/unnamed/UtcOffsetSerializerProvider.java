/*
 * Returns the shared UtcOffsetSerializer singleton for callers that need this type's serializer.
 */
package unnamed;

public final class UtcOffsetSerializerProvider {
    public final Serializer serializer() {
        return UtcOffsetSerializer.INSTANCE;
    }
}

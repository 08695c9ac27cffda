/*
 * Returns the shared DisplayRequestSerializer instance as this type's serializer.
 */
package unnamed;

public final class SessionSerializerProvider {

    public final Serializer serializer() {
        return DisplayRequestSerializer.INSTANCE;
    }
}

/*
 * Returns the ProvidedSerializer singleton as its th7 serializer.
 */
package unnamed;

public final class SerializerProvider6 {
    public final th7 serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}

/*
 * Returns the shared ColorSerializer singleton through an instance serializer() accessor.
 */
package unnamed;

public final class ColorSerializerCompanion {
    public final Serializer serializer() {
        return ColorSerializer.INSTANCE;
    }
}

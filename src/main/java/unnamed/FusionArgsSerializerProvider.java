/*
 * Each call to serializer() returns the shared FusionArgsSerializer.INSTANCE.
 */
package unnamed;

public final class FusionArgsSerializerProvider {
    public final Serializer serializer() {
        return FusionArgsSerializer.INSTANCE;
    }
}

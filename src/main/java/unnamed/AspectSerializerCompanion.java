/*
 * Returns the shared AspectSerializer instance, giving callers one fixed serializer object.
 */
package unnamed;

public final class AspectSerializerCompanion {
    public final Serializer serializer() {
        return AspectSerializer.INSTANCE;
    }
}

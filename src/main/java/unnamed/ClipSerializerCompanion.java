/*
 * Supplies the shared DefaultVirtualBackgroundType.DEFAULT value as the serializer.
 */
package unnamed;

public final class ClipSerializerCompanion {
    public final TypeSerializer serializer() {
        return DefaultVirtualBackgroundType.DEFAULT;
    }
}

/*
 * Its serializer() always returns the shared RemovalProjectCreateSerializer instance.
 */
package unnamed;

public final class ProModeConfigCompanion {
    public final th7 serializer() {
        return RemovalProjectCreateSerializer.INSTANCE;
    }
}

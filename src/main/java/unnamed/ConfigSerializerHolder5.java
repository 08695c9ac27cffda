/*
 * Returns the shared ConfigSerializer instance as this holder's serializer.
 */
package unnamed;

public final class ConfigSerializerHolder5 {
    public final th7 serializer() {
        return ConfigSerializer.INSTANCE;
    }
}

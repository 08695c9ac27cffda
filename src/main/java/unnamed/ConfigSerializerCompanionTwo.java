/*
 * serializer() always returns the shared ConfigSerializer.INSTANCE, and no state is held.
 */
package unnamed;

public final class ConfigSerializerCompanionTwo {

    public final Serializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}

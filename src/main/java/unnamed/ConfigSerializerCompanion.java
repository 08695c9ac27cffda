/*
 * Returns the shared DeviceBenchmarkSerializer instance as the serializer.
 */
package unnamed;

public final class ConfigSerializerCompanion {
    public final th7 serializer() {
        return DeviceBenchmarkSerializer.instance;
    }
}

/*
 * Returns the shared DataModelSerializer instance, so every call yields the same object.
 */
package unnamed;

public final class DataModelSerializers {
    public final Serializer serializer() {
        return DataModelSerializer.INSTANCE;
    }
}

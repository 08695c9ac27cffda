/*
 * Returns the single shared ResponseDescriptorHolder instance as the serializer.
 */
package unnamed;

public final class ResponseSerializers {

    public final Serializer serializer() {
        return ResponseDescriptorHolder.INSTANCE;
    }
}

/*
 * Hands back the shared MissingAIHoverPermissionSerializer instance as a Serializer on every call.
 */
package unnamed;

public final class SerializerAccessor4 {

    public final Serializer serializer() {
        return MissingAIHoverPermissionSerializer.INSTANCE;
    }
}

/*
 * serializer() returns the shared CoverSerializerHolder.INSTANCE on every call.
 */
package unnamed;

public final class CoverSerializers {
    public final Serializer serializer() {
        return CoverSerializerHolder.INSTANCE;
    }
}

/*
 * Returns the shared serializer held by EditorPageShowSerializerHolder.
 */
package unnamed;

final public class SerializerProvider2 {
    public final Serializer serializer() {
        return EditorPageShowSerializerHolder.INSTANCE;
    }
}

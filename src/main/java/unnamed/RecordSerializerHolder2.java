/*
 * Returns the RecordSerializer2 singleton, so every call yields the same instance.
 */
package unnamed;

public final class RecordSerializerHolder2 {

    public final Serializer serializer() {
        return RecordSerializer2.INSTANCE;
    }
}

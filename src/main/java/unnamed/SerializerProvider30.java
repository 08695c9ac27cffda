/*
 * Returns the shared Mb_RecordSuccess.INSTANCE serializer on each call.
 */
package unnamed;

public final class SerializerProvider30 {
    public final Serializer serializer() {
        return Mb_RecordSuccess.INSTANCE;
    }
}

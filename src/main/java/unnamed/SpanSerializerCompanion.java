/*
 * Returns the shared SpanSerializer.INSTANCE as the serializer, so every call yields the same
 * object.
 */
package unnamed;

public final class SpanSerializerCompanion {
    public final TypeSerializer serializer() {
        return SpanSerializer.INSTANCE;
    }
}

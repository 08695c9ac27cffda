/*
 * Returns ConfigSerializer4.INSTANCE as the SerializerHandle for this type.
 */
package unnamed;

// Nested serializer factory
public final class ConfigSerializerHolder7 {
    public final SerializerHandle serializer() {
        return ConfigSerializer4.INSTANCE;
    }
}

/*
 * Companion-style accessor that returns the shared ValueSerializer instance.
 */
package unnamed;

public final class ValueSerializerCompanion {
    public final Serializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}

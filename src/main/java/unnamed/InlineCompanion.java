/*
 * Serializer accessor that returns the InlinePolymorphic singleton.
 */
package unnamed;

public final class InlineCompanion {
    public final TypeSerializer serializer() {
        return InlinePolymorphic.INSTANCE;
    }
}

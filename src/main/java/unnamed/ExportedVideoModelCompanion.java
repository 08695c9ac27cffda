/*
 * Supplies this model's serializer: serializer returns the shared
 * HotScriptRevisionClickSerializer.INSTANCE.
 */
package unnamed;

public final class ExportedVideoModelCompanion {
    public final Serializer serializer() {
        return HotScriptRevisionClickSerializer.INSTANCE;
    }
}

/*
 * Gives access to the single shared AIHighlightClickSerializer instance.
 */
package unnamed;

public final class AIHighlightClickCompanion {
    public final KSerializer serializer() { return AIHighlightClickSerializer.INSTANCE; }
}

/*
 * Returns the shared CompanionSerializer singleton as this class's serializer.
 */
package unnamed;

public final class AudioAddPageVisitCompanion {
    public final Serializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}

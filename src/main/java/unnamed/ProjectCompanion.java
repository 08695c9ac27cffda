/*
 * Hands out the shared ProjectSerializer.INSTANCE, typed as th7.
 */
package unnamed;

public final class ProjectCompanion {
    public final th7 serializer() {
        return ProjectSerializer.INSTANCE;
    }
}

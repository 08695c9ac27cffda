/*
 * Returns the shared ProjectSerializer.INSTANCE as a th7 on every call.
 */
package unnamed;

public final class ProjectSerializers {
    public final unnamed.th7 serializer() {
        return unnamed.ProjectSerializer.INSTANCE;
    }
}

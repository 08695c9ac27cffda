/*
 * Returns the shared CreateProjectClickSerializer instance on each call.
 */
package unnamed;

public final class TaskSerializerHolder3 {
    public final Serializer serializer() {
        return CreateProjectClickSerializer.INSTANCE;
    }
}

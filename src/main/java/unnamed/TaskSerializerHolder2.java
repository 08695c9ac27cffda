/*
 * Returns the shared TaskSerializer.INSTANCE each time serializer() is called.
 */
package unnamed;

public final class TaskSerializerHolder2 {
    public final TypeSerializer serializer() {
        return TaskSerializer.INSTANCE;
    }
}
